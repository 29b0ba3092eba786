/*
 * Captures a long, the inquiry callback view model, both screen view models, a three-argument
 * function and two ints. On each two-argument call it passes them to
 * ContractIncomeReceivedOffersListScreenKt.ContractIncomeReceivedOffersListScreen$lambda$13,
 * followed by the Composer and the unboxed int. The view models are held by reference, so the
 * target works on the same instances that were passed to the constructor.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedOffersListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ InquiryCallbackViewModel f$1;
    public final /* synthetic */ IncomeReceivedContractInfoViewModel f$2;
    public final /* synthetic */ ContractIncomeReceivedOffersListScreenViewModel f$3;
    public final /* synthetic */ Function3 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * The two int parameters become f$5 and f$6 and are passed on unchanged, after the function
     * and before the call arguments.
     */
    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda6(long j2, InquiryCallbackViewModel inquiryCallbackViewModel, IncomeReceivedContractInfoViewModel incomeReceivedContractInfoViewModel, ContractIncomeReceivedOffersListScreenViewModel contractIncomeReceivedOffersListScreenViewModel, Function3 function32, int i2, int i3) {
        this.f$0 = j2;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = incomeReceivedContractInfoViewModel;
        this.f$3 = contractIncomeReceivedOffersListScreenViewModel;
        this.f$4 = function32;
        this.f$5 = i2;
        this.f$6 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both call arguments are converted before the target runs: the first must be a Composer
        // and the second a non-null Integer, or the call throws here.
        return ContractIncomeReceivedOffersListScreenKt.ContractIncomeReceivedOffersListScreen$lambda$13(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
