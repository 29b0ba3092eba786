package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import app.fetch.cjs;
import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uvy;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda16 implements uvy {
    public final VideoRecorderViewModel.ScreenState f$0;
    public final boolean f$1;
    public final uvm f$2;
    public final int f$3;

    public VideoRecorderScreenKt$$ExternalSyntheticLambda16(VideoRecorderViewModel.ScreenState state, boolean flag, uvm callback, int changed) {
        this.f$0 = state;
        this.f$1 = flag;
        this.f$2 = callback;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return VideoRecorderScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (cjs) obj, (eck) obj2, ((Integer) obj3).intValue());
    }
}
