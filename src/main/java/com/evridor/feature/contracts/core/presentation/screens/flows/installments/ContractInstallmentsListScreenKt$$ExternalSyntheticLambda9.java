/*
 * Captures the ContractViewModel screen state, the pay-installment callback, a flag, an int, a
 * long, the installments-list state, the load-more callback and a MutableState. It forwards them
 * to ContentSection$lambda$4 along with the PaddingValues, composer and int given on each call.
 * The padding is supplied per call, while everything else stays fixed for the life of the
 * instance.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda9 implements Function3 {
    public final /* synthetic */ ContractViewModel.ScreenState f$0;
    public final /* synthetic */ Function3 f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ long f$4;
    public final /* synthetic */ ContractInstallmentsListScreenViewModel.ScreenState f$5;
    public final /* synthetic */ Function0 f$6;
    /**
     * The MutableState is shared by reference, so writes made through it by the target are seen by
     * every other reader of the same holder.
     */
    public final /* synthetic */ MutableState f$7;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda9(ContractViewModel.ScreenState screenState, Function3 navigateToPayInstallment, boolean z, int i, long j, ContractInstallmentsListScreenViewModel.ScreenState screenState2, Function0 loadNextItems, MutableState stateHolder) {
        this.f$0 = screenState;
        this.f$1 = navigateToPayInstallment;
        this.f$2 = z;
        this.f$3 = i;
        this.f$4 = j;
        this.f$5 = screenState2;
        this.f$6 = loadNextItems;
        this.f$7 = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order to PaddingValues, Composer and Integer, and a mismatch at
        // any of them throws before the target runs.
        return ContractInstallmentsListScreenKt.ContentSection$lambda$4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
