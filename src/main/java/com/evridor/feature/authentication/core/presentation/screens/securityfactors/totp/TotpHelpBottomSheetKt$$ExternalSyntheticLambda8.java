/*
 * Binds a VideoPlayerViewModel, two strings, a ScreenState and a dismiss callback. On each call it
 * forwards them, with the three values the caller supplies, to
 * TotpHelpBottomSheetKt.TotpHelpBottomSheet$lambda$1 and returns that method's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class TotpHelpBottomSheetKt$$ExternalSyntheticLambda8 implements Function3 {
    public final /* synthetic */ VideoPlayerViewModel model;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ VideoPlayerViewModel.ScreenState screenState;
    public final /* synthetic */ Function0 onDismiss;

    public /* synthetic */ TotpHelpBottomSheetKt$$ExternalSyntheticLambda8(VideoPlayerViewModel videoPlayerViewModel, String str, String str2, VideoPlayerViewModel.ScreenState screenState, Function0 function0) {
        this.model = videoPlayerViewModel;
        this.title = str;
        this.subtitle = str2;
        this.screenState = screenState;
        this.onDismiss = function0;
    }

    @Override // app.fetch.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to Function0 and passed right after the captured onDismiss,
        // followed by the Composer and the unboxed int. A null third argument throws
        // NullPointerException on unboxing.
        return TotpHelpBottomSheetKt.TotpHelpBottomSheet$lambda$1(this.model, this.title, this.subtitle, this.screenState, this.onDismiss, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
