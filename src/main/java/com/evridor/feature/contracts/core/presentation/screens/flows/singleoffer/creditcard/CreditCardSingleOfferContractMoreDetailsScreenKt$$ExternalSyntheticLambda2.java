/*
 * Holds a screen state, a contract state, a flag and a one-argument function. It hands them, with
 * a PaddingValues, a Composer and an int, to
 * CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSection$lambda$0 and returns whatever
 * that call returns.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState f$0;
    public final /* synthetic */ ContractViewModel.ScreenState f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function1 f$3;

    /**
     * Stores the four arguments in order as f$0 to f$3, and every invoke reads them again.
     */
    public /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda2(CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState screenState, ContractViewModel.ScreenState contractState, boolean capturedFlag, Function1 action) {
        this.f$0 = screenState;
        this.f$1 = contractState;
        this.f$2 = capturedFlag;
        this.f$3 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument is cast to its expected type and the Integer is unboxed, so a wrong type
        // throws ClassCastException and a null third argument throws NullPointerException.
        return CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
