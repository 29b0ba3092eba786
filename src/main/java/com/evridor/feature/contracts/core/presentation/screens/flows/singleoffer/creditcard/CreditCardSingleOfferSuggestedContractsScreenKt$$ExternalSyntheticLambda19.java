/*
 * Stores a modifier, a double and two ints as a function of a Composer and an Integer that calls
 * MaxCreditAmountSection$lambda$1 with them.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ double f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda19(Modifier modifier, double d, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = d;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captures come first in field order, and the Integer argument is unboxed last. A null
        // argument throws before the callee runs.
        return CreditCardSingleOfferSuggestedContractsScreenKt.MaxCreditAmountSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
