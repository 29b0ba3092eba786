/*
 * Captures a flag, two strings, a callback and one int mask. When invoked with a Composer and a
 * change mask, it hands all six values to ContentSection$lambda$4 in
 * PhysicalCardTrackingCodeBottomSheetScreenKt and returns its result.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.trackingcode;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final Function0 f$3;
    public final int f$4;

    public PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda5(boolean flag, String firstText, String secondText, Function0 callback, int changedFlags) {
        this.f$0 = flag;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = callback;
        this.f$4 = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only one mask is stored from the constructor, and the call-time change mask is unboxed
        // from an Integer and appended after it.
        return PhysicalCardTrackingCodeBottomSheetScreenKt.ContentSection$lambda$4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
