/*
 * Wraps a double and two booleans as a two-argument function of a Composer and an Integer, and
 * calls CreditAmountItem$lambda$0 with the three captured values first and the Composer after
 * them.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ double f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda1(double d, boolean z, boolean z2) {
        this.f$0 = d;
        this.f$1 = z;
        this.f$2 = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed to int, so a null or non-Integer second argument throws before
        // the call is made.
        return CreditCardSingleOfferSuggestedContractsScreenKt.CreditAmountItem$lambda$0(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
