/*
 * Stores the inputs of one credit amount item as a function of a Composer and an Integer. These
 * are a modifier, an amount, two flags, a click callback and two ints. Each call hands them on to
 * CreditAmountItem$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ double f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda2(Modifier modifier, double d, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = d;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = function0;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two booleans follow the double in the same order as the constructor parameters. The
        // click callback is passed through without being invoked here.
        return CreditCardSingleOfferSuggestedContractsScreenKt.CreditAmountItem$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
