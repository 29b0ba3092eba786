/*
 * Holds a flag, two strings and a callback from construction. When invoked with a further
 * callback, a Composer and a change mask, it passes all seven values to
 * PhysicalCardTrackingCodeBottomSheetScreen$lambda$1 and returns that call's result.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.trackingcode;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final Function0 f$3;

    public PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda1(boolean flag, String firstText, String secondText, Function0 callback) {
        this.f$0 = flag;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = callback;
    }

    @Override
    public final Object invoke(Object argument, Object composer, Object changed) {
        // The third argument arrives boxed as an Integer and is unboxed here, so a null or
        // non-Integer value throws before the static call is reached.
        return PhysicalCardTrackingCodeBottomSheetScreenKt.PhysicalCardTrackingCodeBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Function0) argument, (Composer) composer, ((Integer) changed).intValue());
    }
}
