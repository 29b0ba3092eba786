/*
 * Holds eight values fixed at construction and, each time it is invoked as a two-argument
 * function, passes them in order to AutoUpdateBottomSheetScreenKt.ContentSection$lambda$6,
 * followed by the Composer and int it receives, and returns that call's result.
 */
package com.evridor.feature.autoupdate.common.presentation.screens;

import androidx.compose.runtime.Composer;

import com.evridor.core.data.model.ClientVersionResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final ClientVersionResponse f$2;
    public final String f$3;
    public final int f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    public AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda5(boolean z, boolean z2, ClientVersionResponse clientVersionResponse, String str, int i, Function1 function1, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = clientVersionResponse;
        this.f$3 = str;
        this.f$4 = i;
        this.f$5 = function1;
        this.f$6 = i2;
        this.f$7 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast fails, and the second is unboxed from
        // Integer, so a null or non-Integer value throws before the call is made.
        return AutoUpdateBottomSheetScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
