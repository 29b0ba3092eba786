/*
 * Captures a boolean, a ClientVersionResponse and a Function0, and as a three-argument function
 * forwards them with the incoming Function0, Composer and int to
 * AutoUpdateBottomSheetScreenKt.AutoUpdateBottomSheetScreen$lambda$1.
 */
package com.evridor.feature.autoupdate.common.presentation.screens;

import androidx.compose.runtime.Composer;

import com.evridor.core.data.model.ClientVersionResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final boolean f$0;
    public final ClientVersionResponse f$1;
    public final Function0 f$2;

    public AutoUpdateBottomSheetScreenKt$$ExternalSyntheticLambda8(boolean z, ClientVersionResponse clientVersionResponse, Function0 function0) {
        this.f$0 = z;
        this.f$1 = clientVersionResponse;
        this.f$2 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Incoming arguments are cast in order to Function0, Composer and Integer, and the Integer
        // is unboxed, so a null third argument throws.
        return AutoUpdateBottomSheetScreenKt.AutoUpdateBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
