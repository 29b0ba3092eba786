/*
 * Captures one String and calls ContentSection$lambda$6 with it, a Composer and an unboxed Integer
 * whenever it is invoked as a two-argument function.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ String f$0;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda5(String str) {
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured String is passed first, and a null Integer argument throws while it is
        // being unboxed.
        return CreditCardSingleOfferSuggestedContractsScreenKt.ContentSection$lambda$6(this.f$0, (Composer) obj, ((Integer) obj2).intValue());
    }
}
