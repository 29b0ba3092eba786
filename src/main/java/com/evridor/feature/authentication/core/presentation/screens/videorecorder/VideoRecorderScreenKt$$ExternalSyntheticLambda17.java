/*
 * Carries six captured values, a flag, screen state, index, string, callback and change mask, into
 * VideoRecorderScreenKt.ContentSection$lambda$2 when invoked with a Composer and an Integer.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda17 implements Function2 {
    public final boolean f$0;
    public final VideoRecorderViewModel.ScreenState f$1;
    public final int f$2;
    public final String f$3;
    public final Function1 f$4;
    public final int f$5;

    public VideoRecorderScreenKt$$ExternalSyntheticLambda17(boolean flag, VideoRecorderViewModel.ScreenState state, int index, String str, Function1 callback, int changed) {
        this.f$0 = flag;
        this.f$1 = state;
        this.f$2 = index;
        this.f$3 = str;
        this.f$4 = callback;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Captured fields go first in declaration order, followed by the two invoke arguments, so
        // reordering the constructor parameters would misroute values.
        return VideoRecorderScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
