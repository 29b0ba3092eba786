/*
 * Stores a flag, a long, both view models, the pay-installment callback and two ints, and forwards
 * them with the incoming composer and int to ContractInstallmentsListScreen$lambda$2. Unlike the
 * other holders, it keeps the view model objects rather than a state value taken from them.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ long f$1;
    /**
     * Holding the view models means the target gets the same objects on every call, rather than
     * the single state snapshot that other holders keep.
     */
    public final /* synthetic */ ContractViewModel f$2;
    public final /* synthetic */ ContractInstallmentsListScreenViewModel f$3;
    public final /* synthetic */ Function3 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda15(boolean z, long j, ContractViewModel contractViewModel, ContractInstallmentsListScreenViewModel contractInstallmentsListScreenViewModel, Function3 navigateToPayInstallment, int i, int i2) {
        this.f$0 = z;
        this.f$1 = j;
        this.f$2 = contractViewModel;
        this.f$3 = contractInstallmentsListScreenViewModel;
        this.f$4 = navigateToPayInstallment;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The target's return value is passed back unchanged as this call's result.
        return ContractInstallmentsListScreenKt.ContractInstallmentsListScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
