/*
 * Holds a screen state, resources, a callback and a string so that a deferred two-argument
 * composable call can forward them to VideoRecorderScreenKt.ContentSection$lambda$0, together with
 * the Composer and the unboxed Integer it receives.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final VideoRecorderViewModel.ScreenState f$0;
    public final Resources f$1;
    public final Function1 f$2;
    public final String f$3;

    public VideoRecorderScreenKt$$ExternalSyntheticLambda15(VideoRecorderViewModel.ScreenState state, Resources resources, Function1 callback, String str) {
        this.f$0 = state;
        this.f$1 = resources;
        this.f$2 = callback;
        this.f$3 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the caller always passes a Composer first and a non-null Integer
        // second; any other types throw ClassCastException, and a null second argument throws
        // NullPointerException.
        return VideoRecorderScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
