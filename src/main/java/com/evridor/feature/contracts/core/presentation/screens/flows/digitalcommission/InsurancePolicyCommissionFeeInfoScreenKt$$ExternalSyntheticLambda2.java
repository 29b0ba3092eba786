/*
 * Captures two strings, a one-argument callback and an int. On each two-argument call it passes
 * all four, in the order they were captured, ahead of the composer and unboxed int to
 * ContentSection$lambda$2.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Function1 f$2;
    /**
     * This int is set once in the constructor and passed unchanged as the fourth argument on every
     * call. It is separate from the per-call int that arrives as the second argument.
     */
    public final /* synthetic */ int f$3;

    public /* synthetic */ InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda2(String str, String str2, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = function1;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return InsurancePolicyCommissionFeeInfoScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
