/*
 * Captures what ContentSection$lambda$5 needs and replays it on each call with a composer and an
 * int: two flags, a long, the ContractViewModel and installments-list screen states, the load-more
 * and pay-installment callbacks, and two ints. The fields are final and set only here, so every
 * call passes the same captured values. Only the composer and the trailing int change from call to
 * call.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ ContractViewModel.ScreenState f$3;
    public final /* synthetic */ ContractInstallmentsListScreenViewModel.ScreenState f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function3 f$6;
    public final /* synthetic */ int f$7;
    /**
     * f$7 and f$8 are passed before the composer and the call's own int, so they sit apart from
     * that per-call int.
     */
    public final /* synthetic */ int f$8;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda10(boolean z, boolean z2, long j, ContractViewModel.ScreenState screenState, ContractInstallmentsListScreenViewModel.ScreenState screenState2, Function0 loadNextItems, Function3 navigateToPayInstallment, int i, int i2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = j;
        this.f$3 = screenState;
        this.f$4 = screenState2;
        this.f$5 = loadNextItems;
        this.f$6 = navigateToPayInstallment;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order of arguments must match the parameter list of ContentSection$lambda$5.
        // Swapping the two booleans or the two captured ints would compile but pass wrong values.
        return ContractInstallmentsListScreenKt.ContentSection$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
