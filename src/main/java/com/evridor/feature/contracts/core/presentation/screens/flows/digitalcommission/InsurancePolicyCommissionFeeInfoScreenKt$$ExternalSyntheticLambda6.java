/*
 * Binds a string, a no-argument callback and an int given at construction. Each two-argument call
 * re-enters InsurancePolicyCommissionFeeInfoScreen$lambda$1 with those three values plus the
 * composer and the unboxed int it receives.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ InsurancePolicyCommissionFeeInfoScreenKt$$ExternalSyntheticLambda6(String str, Function0 function0, int i) {
        this.f$0 = str;
        this.f$1 = function0;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored string, callback and int must line up with the target method's first three
        // parameters. The per-call composer and int always come last.
        return InsurancePolicyCommissionFeeInfoScreenKt.InsurancePolicyCommissionFeeInfoScreen$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
