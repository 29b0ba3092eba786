/*
 * Captures nineteen values from an enclosing composable. When Compose calls it with a Composer and
 * an int, it hands all of them, in constructor order, together with those two arguments to
 * TotpHelpBottomSheetKt.ContentSection$lambda$1 and returns that method's result. The fields are
 * set once and never reassigned, so every call passes the same captured values.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.media3.exoplayer.ExoPlayer;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TotpHelpBottomSheetKt$$ExternalSyntheticLambda12 implements Function2 {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ VideoPlayerViewModel.ScreenState screenState;
    public final /* synthetic */ Function1 onDismiss;
    public final /* synthetic */ ExoPlayer player;
    public final /* synthetic */ boolean muted;
    public final /* synthetic */ Function0 onA;
    public final /* synthetic */ Function0 onB;
    public final /* synthetic */ Function0 onC;
    public final /* synthetic */ Function0 onD;
    public final /* synthetic */ Function0 onE;
    public final /* synthetic */ Function0 onF;
    public final /* synthetic */ Function1 onG;
    public final /* synthetic */ Function1 onH;
    public final /* synthetic */ Function0 onI;
    public final /* synthetic */ Function0 onJ;
    public final /* synthetic */ int width;
    public final /* synthetic */ int height;

    /**
     * Parameters map one to one, in order, onto the fields. The invoke call below must list the
     * fields in this same order, since ContentSection$lambda$1 takes them by position. Several
     * neighbours share a type (eight Function0 slots and three Function1 slots), so a swap would
     * still compile.
     */
    public /* synthetic */ TotpHelpBottomSheetKt$$ExternalSyntheticLambda12(boolean z, String str, String str2, VideoPlayerViewModel.ScreenState screenState, Function1 function1, ExoPlayer exoPlayer, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, Function1 function13, Function0 function07, Function0 function08, int i, int i2) {
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.screenState = screenState;
        this.onDismiss = function1;
        this.player = exoPlayer;
        this.muted = z2;
        this.onA = function0;
        this.onB = function02;
        this.onC = function03;
        this.onD = function04;
        this.onE = function05;
        this.onF = function06;
        this.onG = function12;
        this.onH = function13;
        this.onI = function07;
        this.onJ = function08;
        this.width = i;
        this.height = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer first and the change-flags int second. obj2 is unboxed, so a
        // null there throws NullPointerException, and a wrong type in either slot throws
        // ClassCastException.
        return TotpHelpBottomSheetKt.ContentSection$lambda$1(this.enabled, this.title, this.subtitle, this.screenState, this.onDismiss, this.player, this.muted, this.onA, this.onB, this.onC, this.onD, this.onE, this.onF, this.onG, this.onH, this.onI, this.onJ, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
    }
}
