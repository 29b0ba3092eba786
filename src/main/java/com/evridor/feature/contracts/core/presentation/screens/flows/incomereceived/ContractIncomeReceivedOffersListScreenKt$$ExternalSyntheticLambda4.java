/*
 * Acts as a no-argument action that captures a long, an income-received screen state, both view
 * models, two MutableState holders and a three-argument function. When invoked it passes all seven
 * to ContractIncomeReceivedOffersListScreenKt.$r8$lambda$IzKdSOnni0OqT2GTeYUXPwQg3As and returns
 * what that method returns. No arguments are cast, so it cannot fail on bad input before the
 * target runs.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedOffersListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda4 implements Function0 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ IncomeReceivedContractInfoViewModel.ScreenState f$1;
    public final /* synthetic */ ContractIncomeReceivedOffersListScreenViewModel f$2;
    public final /* synthetic */ IncomeReceivedContractInfoViewModel f$3;
    /**
     * The MutableState objects themselves are kept, not their values, so whatever the target reads
     * from them reflects their contents at invoke time rather than at construction.
     */
    public final /* synthetic */ MutableState f$4;
    public final /* synthetic */ MutableState f$5;
    public final /* synthetic */ Function3 f$6;

    /**
     * Parameter order matches the target's parameter list one to one; the screen state is a
     * snapshot taken when this object is built, while the view models and state holders are live
     * references.
     */
    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda4(long j2, IncomeReceivedContractInfoViewModel.ScreenState screenState, ContractIncomeReceivedOffersListScreenViewModel contractIncomeReceivedOffersListScreenViewModel, IncomeReceivedContractInfoViewModel incomeReceivedContractInfoViewModel, MutableState mutableState, MutableState mutableState2, Function3 function32) {
        this.f$0 = j2;
        this.f$1 = screenState;
        this.f$2 = contractIncomeReceivedOffersListScreenViewModel;
        this.f$3 = incomeReceivedContractInfoViewModel;
        this.f$4 = mutableState;
        this.f$5 = mutableState2;
        this.f$6 = function32;
    }

    @Override // app.fetch.Function0
    public final Object invoke() {
        return ContractIncomeReceivedOffersListScreenKt.$r8$lambda$IzKdSOnni0OqT2GTeYUXPwQg3As(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6);
    }
}
