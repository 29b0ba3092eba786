/*
 * Binds a modifier, a flag, an int, a long, the installments-list screen state and two callbacks,
 * plus two trailing ints, and replays them into ListSection$lambda$1 whenever it is called with a
 * composer and an int. Its fields are final and set only in the constructor, so repeated calls
 * reuse the same captured values. Only the composer and the per-call int vary.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ ContractInstallmentsListScreenViewModel.ScreenState f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function3 f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ int f$8;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda13(Modifier modifier, boolean z, int i, long j, ContractInstallmentsListScreenViewModel.ScreenState screenState, Function0 loadNextItems, Function3 navigateToPayInstallment, int i2, int i3) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = i;
        this.f$3 = j;
        this.f$4 = screenState;
        this.f$5 = loadNextItems;
        this.f$6 = navigateToPayInstallment;
        this.f$7 = i2;
        this.f$8 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed here, so passing null or another type fails before
        // ListSection$lambda$1 runs.
        return ContractInstallmentsListScreenKt.ListSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
