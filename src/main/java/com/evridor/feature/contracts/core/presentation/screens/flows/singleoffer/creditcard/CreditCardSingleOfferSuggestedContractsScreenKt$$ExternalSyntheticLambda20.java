/*
 * Captures one SuggestedContractsResponse and exposes it as a three-argument function of an
 * AnimatedVisibilityScope, a Composer and an Integer, forwarding to a screen function.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.wepod.data.model.SuggestedContractsResponse;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda20 implements Function3 {
    public final /* synthetic */ SuggestedContractsResponse f$0;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda20(SuggestedContractsResponse suggestedContractsResponse) {
        this.f$0 = suggestedContractsResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument is cast to its expected type before the call, so a caller that passes them
        // in a different order gets a ClassCastException.
        return CreditCardSingleOfferSuggestedContractsScreenKt.$r8$lambda$xdX8iw84__43hulXsN2_vonknQc(this.f$0, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
