/*
 * Restart callback for ContractStatusSettledScreen. The constructor stores the composable's four
 * arguments plus its changed and default flag ints. invoke, which the Compose runtime calls with a
 * Composer and a boxed changed int, forwards everything to ContractStatusSettledScreen$lambda$2.
 * The stored values are final, so every re-run gets identical inputs and only the composer
 * differs.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractStatusSettledScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final ContractViewModel.ScreenState f$1;
    public final ContractStatusScreenViewModel.ScreenState f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    public ContractStatusSettledScreenKt$$ExternalSyntheticLambda1(Modifier modifier, ContractViewModel.ScreenState screenState, ContractStatusScreenViewModel.ScreenState screenState2, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = screenState2;
        this.f$3 = function0;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; the
        // unboxed obj2 is passed on even though the target recomputes flags from the stored ints.
        return ContractStatusSettledScreenKt.ContractStatusSettledScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
