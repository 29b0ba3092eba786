/*
 * Defers a call to VideoRecorderScreenKt.VideoRecorderScreen$lambda$12, holding both view models,
 * an index, two actions, a string and two integer masks until it is invoked with a Composer and an
 * Integer.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final AppViewModel f$0;
    public final VideoRecorderViewModel f$1;
    public final int f$2;
    public final Function0 f$3;
    public final String f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    /**
     * The two trailing ints are stored separately from the index and passed through unchanged;
     * their order must match the target's signature.
     */
    public VideoRecorderScreenKt$$ExternalSyntheticLambda9(AppViewModel appViewModel, VideoRecorderViewModel videoRecorderViewModel, int index, Function0 firstAction, String str, Function0 secondAction, int changed, int defaults) {
        this.f$0 = appViewModel;
        this.f$1 = videoRecorderViewModel;
        this.f$2 = index;
        this.f$3 = firstAction;
        this.f$4 = str;
        this.f$5 = secondAction;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing obj2 throws if it is null, so callers must always supply an Integer.
        return VideoRecorderScreenKt.VideoRecorderScreen$lambda$12(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
