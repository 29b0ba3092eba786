/*
 * Holds six values fixed at construction and hands them to
 * ContractIncomeReceivedOffersListScreenKt.ContentSection$lambda$0 whenever it is called with
 * three arguments. Those arguments are a ColumnScope, a Composer and a boxed int, and they are
 * passed after the held values. Each call reads the same final fields, so every invocation renders
 * from the same two screen states, offer score, modifier and callback.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedOffersListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ IncomeReceivedContractInfoViewModel.ScreenState f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ ContractIncomeReceivedOffersListScreenViewModel.ScreenState f$4;
    public final /* synthetic */ OfferAndGuidLineScore f$5;

    /**
     * Stores the arguments in declaration order, so f$0 to f$5 line up with the first six
     * parameters of ContentSection$lambda$0; swapping two constructor arguments of the same type
     * would pass them in the wrong slots without any error.
     */
    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda1(IncomeReceivedContractInfoViewModel.ScreenState screenState, Modifier modifier, Function1 function1, boolean z, ContractIncomeReceivedOffersListScreenViewModel.ScreenState screenState2, OfferAndGuidLineScore offerAndGuidLineScore) {
        this.f$0 = screenState;
        this.f$1 = modifier;
        this.f$2 = function1;
        this.f$3 = z;
        this.f$4 = screenState2;
        this.f$5 = offerAndGuidLineScore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts assume the caller passes a ColumnScope, a Composer and an Integer in that
        // order; a null third argument fails when it is unboxed, and a wrong type fails with
        // ClassCastException before the target runs.
        return ContractIncomeReceivedOffersListScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
