/*
 * Captures five values and, as a two-argument function, forwards them to
 * AutoUpdateBottomSheetScreenKt.AutoUpdateBottomSheetScreen$lambda$2, followed by the received
 * Composer and unboxed int, and returns that call's result.
 */
package com.evridor.feature.autoupdate.common.presentation.screens;

import androidx.compose.runtime.Composer;

import com.evridor.core.data.model.ClientVersionResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final boolean f$0;
    public final ClientVersionResponse f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    public AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda9(boolean z, ClientVersionResponse clientVersionResponse, Function0 function0, int i, int i2) {
        this.f$0 = z;
        this.f$1 = clientVersionResponse;
        this.f$2 = function0;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values keep their constructor order here (boolean, ClientVersionResponse,
        // Function0, then the two ints) and come ahead of the Composer and the int taken from the
        // call.
        return AutoUpdateBottomSheetScreenKt.AutoUpdateBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
