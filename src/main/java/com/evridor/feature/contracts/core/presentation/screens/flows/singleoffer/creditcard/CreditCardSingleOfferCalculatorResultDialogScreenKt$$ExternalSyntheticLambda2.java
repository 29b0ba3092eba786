/*
 * Function2 that holds seven captured values (a flag, two ints, a double, a callback and two more
 * ints) and, when called with a composer and change value, forwards them all to
 * CreditCardSingleOfferCalculatorResultDialogScreen$lambda$2.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ double f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * Each field keeps its constructor position, and invoke passes the fields to the target in
     * that order.
     */
    public /* synthetic */ CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda2(boolean z, int i2, int i3, double d, Function0 function0, int i4, int i5) {
        this.f$0 = z;
        this.f$1 = i2;
        this.f$2 = i3;
        this.f$3 = d;
        this.f$4 = function0;
        this.f$5 = i4;
        this.f$6 = i5;
    }

    /**
     * p0 is cast to Composer and p1 unboxed from Integer; a wrong type or a null p1 throws before
     * the target runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CreditCardSingleOfferCalculatorResultDialogScreenKt.CreditCardSingleOfferCalculatorResultDialogScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) p0, ((Integer) p1).intValue());
    }
}
