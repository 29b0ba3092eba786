package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uwb;

public final class VideoRecorderScreenKt$$ExternalSyntheticLambda17 implements uwb {
    public final boolean f$0;
    public final VideoRecorderViewModel.ScreenState f$1;
    public final int f$2;
    public final String f$3;
    public final uvm f$4;
    public final int f$5;

    public VideoRecorderScreenKt$$ExternalSyntheticLambda17(boolean flag, VideoRecorderViewModel.ScreenState state, int index, String str, uvm callback, int changed) {
        this.f$0 = flag;
        this.f$1 = state;
        this.f$2 = index;
        this.f$3 = str;
        this.f$4 = callback;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return VideoRecorderScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (eck) obj, ((Integer) obj2).intValue());
    }
}
