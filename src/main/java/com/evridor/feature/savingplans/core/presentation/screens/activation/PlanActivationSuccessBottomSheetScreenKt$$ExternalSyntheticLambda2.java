/*
 * Captures a boolean, a Function0 callback and an int. On each invoke with a Composer and an
 * Integer, it forwards them to
 * PlanActivationSuccessBottomSheetScreenKt.PlanActivationSuccessBottomSheetScreen$lambda$2 and
 * returns its result.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ PlanActivationSuccessBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean z, Function0 function0, int i) {
        this.f$0 = z;
        this.f$1 = function0;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored values go first in field order, followed by the Composer and the unboxed int.
        // A null Integer throws NullPointerException.
        return PlanActivationSuccessBottomSheetScreenKt.PlanActivationSuccessBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
