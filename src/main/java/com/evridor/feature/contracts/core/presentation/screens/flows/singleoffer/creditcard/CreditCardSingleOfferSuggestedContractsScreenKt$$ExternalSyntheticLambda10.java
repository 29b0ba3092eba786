/*
 * Wraps a screen view model, a long, a callback and three MutableState holders as a no-argument
 * function that calls one screen function with all six captured values in constructor order and
 * returns its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda10 implements Function0 {
    public final /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenViewModel f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ MutableState f$3;
    public final /* synthetic */ MutableState f$4;
    public final /* synthetic */ MutableState f$5;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda10(CreditCardSingleOfferSuggestedContractsScreenViewModel creditCardSingleOfferSuggestedContractsScreenViewModel, long j, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.f$0 = creditCardSingleOfferSuggestedContractsScreenViewModel;
        this.f$1 = j;
        this.f$2 = function0;
        this.f$3 = mutableState;
        this.f$4 = mutableState2;
        this.f$5 = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The holders are passed as the same instances captured at construction, so the callee
        // reads their values at the time of the call, not at capture time. Nothing is unboxed or
        // cast here.
        return CreditCardSingleOfferSuggestedContractsScreenKt.$r8$lambda$nZgayL3LmlMn89ApfRaFKeeMJIs(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
    }
}
