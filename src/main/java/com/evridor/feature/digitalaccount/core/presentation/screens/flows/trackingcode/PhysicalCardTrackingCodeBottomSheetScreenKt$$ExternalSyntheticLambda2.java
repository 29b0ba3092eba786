/*
 * Captures a flag, a callback, a SheetState, two strings and two int masks. When invoked with a
 * Composer and a change mask, it forwards all nine values in constructor order to
 * PhysicalCardTrackingCodeBottomSheetScreen$lambda$2 and returns what that call returns.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.trackingcode;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final boolean f$0;
    public final Function0 f$1;
    public final SheetState f$2;
    public final String f$3;
    public final String f$4;
    public final int f$5;
    public final int f$6;

    public PhysicalCardTrackingCodeBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean flag, Function0 callback, SheetState sheetState, String firstText, String secondText, int changedFlags, int defaultFlags) {
        this.f$0 = flag;
        this.f$1 = callback;
        this.f$2 = sheetState;
        this.f$3 = firstText;
        this.f$4 = secondText;
        this.f$5 = changedFlags;
        this.f$6 = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured fields go first in declaration order, followed by the Composer and the
        // unboxed Integer. The target matches parameters by position, so reordering the fields or
        // arguments would pass values to the wrong parameters.
        return PhysicalCardTrackingCodeBottomSheetScreenKt.PhysicalCardTrackingCodeBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, ((Integer) changed).intValue());
    }
}
