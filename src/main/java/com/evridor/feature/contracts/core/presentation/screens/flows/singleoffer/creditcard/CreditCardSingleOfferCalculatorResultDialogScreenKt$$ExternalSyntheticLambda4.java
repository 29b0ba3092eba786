/*
 * Function2 that holds eight captured values (including a boxed Integer and Double, a string and a
 * callback) and, when called with a composer and change value, forwards them to
 * ContentSection$lambda$1 and returns its result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ int f$1;
    /**
     * These fields are boxed, so they can hold null, and they are passed on unchanged.
     */
    public final /* synthetic */ Integer f$2;
    public final /* synthetic */ Double f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;

    /**
     * Fields are stored in argument order, which invoke relies on when calling the target.
     */
    public /* synthetic */ CreditCardSingleOfferCalculatorResultDialogScreenKt$$ExternalSyntheticLambda4(boolean z, int i2, Integer num, Double d, String str, Function0 function0, int i3, int i4) {
        this.f$0 = z;
        this.f$1 = i2;
        this.f$2 = num;
        this.f$3 = d;
        this.f$4 = str;
        this.f$5 = function0;
        this.f$6 = i3;
        this.f$7 = i4;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer; otherwise the cast or the unboxing throws.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CreditCardSingleOfferCalculatorResultDialogScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) p0, ((Integer) p1).intValue());
    }
}
