/*
 * Wraps one captured string as a two-argument function. Each call passes that string, the composer
 * cast from the first argument and the unboxed second argument to ContentSection$lambda$0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ String f$0;

    public /* synthetic */ InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda0(String str) {
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException when it is unboxed.
        return InsurancePolicyCommissionFeeInfoScreenKt.ContentSection$lambda$0(this.f$0, (Composer) obj, ((Integer) obj2).intValue());
    }
}
