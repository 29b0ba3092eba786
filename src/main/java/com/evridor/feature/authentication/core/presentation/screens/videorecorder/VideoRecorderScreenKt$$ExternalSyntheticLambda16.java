/*
 * Holds a screen state, flag, callback and change mask for a three-argument composable content
 * slot, forwarding them to VideoRecorderScreenKt.ContentSection$lambda$1 along with the
 * PaddingValues, Composer and unboxed Integer it is given.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda16 implements Function3 {
    public final VideoRecorderViewModel.ScreenState f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final int f$3;

    public VideoRecorderScreenKt$$ExternalSyntheticLambda16(VideoRecorderViewModel.ScreenState state, boolean flag, Function1 callback, int changed) {
        this.f$0 = state;
        this.f$1 = flag;
        this.f$2 = callback;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order is fixed: padding first, Composer second, Integer third, matching the
        // target's parameter list.
        return VideoRecorderScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
