/*
 * Adapts a captured SuggestedContract and a one-argument callback into a function of an Integer
 * and forwards all three to the screen function, returning its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda11 implements Function1 {
    public final /* synthetic */ SuggestedContract f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda11(SuggestedContract suggestedContract, Function1 function1) {
        this.f$0 = suggestedContract;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is cast to Integer and unboxed, so null or any other type throws
        // ClassCastException or NullPointerException instead of reaching the callee.
        return CreditCardSingleOfferSuggestedContractsScreenKt.$r8$lambda$d1H_veiq1X516SXqATNcItO67lI(this.f$0, this.f$1, ((Integer) obj).intValue());
    }
}
