/*
 * Function2 that holds six captured values (a flag, two ints, a double, a string and a callback)
 * and forwards them, together with the composer and change value, to
 * CreditCardSingleOfferCalculatorResultDialogScreen$lambda$1, returning its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ double f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ Function0 f$5;

    /**
     * Values are stored in argument order, and invoke passes them to the target in that same
     * order.
     */
    public /* synthetic */ CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda1(boolean z, int i2, int i3, double d, String str, Function0 function0) {
        this.f$0 = z;
        this.f$1 = i2;
        this.f$2 = i3;
        this.f$3 = d;
        this.f$4 = str;
        this.f$5 = function0;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer; a wrong type raises ClassCastException and
     * a null p1 fails on unboxing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CreditCardSingleOfferCalculatorResultDialogScreenKt.CreditCardSingleOfferCalculatorResultDialogScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) p0, ((Integer) p1).intValue());
    }
}
