/*
 * Stores a string and a one-argument callback and exposes them as a three-argument function. Each
 * call forwards both values, followed by the incoming padding values, composer and unboxed int, to
 * ContentSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

public final /* synthetic */ class InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda1(String str, Function1 function1) {
        this.f$0 = str;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts fix the argument order as padding values first, composer second and Integer
        // third. Any other types throw ClassCastException, and a null third argument fails when it
        // is unboxed.
        return InsurancePolicyCommissionFeeInfoScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
