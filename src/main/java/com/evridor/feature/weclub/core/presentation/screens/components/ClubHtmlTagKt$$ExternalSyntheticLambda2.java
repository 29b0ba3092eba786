/*
 * Captures the arguments of one ClubHtmlTag_jA1GFJw call so that call can be repeated.
 * ClubHtmlTag_jA1GFJw hands an instance to the scope returned by endRestartGroup, and invoke
 * forwards the stored values and the supplied Composer to
 * ClubHtmlTagKt.clubHtmlTagRestart$lambda$0.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ClubHtmlTagKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final Painter f$2;
    public final long f$3;
    public final long f$4;
    public final int f$5;
    public final int f$6;

    public ClubHtmlTagKt$$ExternalSyntheticLambda2(Modifier modifier, String text, Painter painter, long backgroundColor,
            long textColor, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = text;
        this.f$2 = painter;
        this.f$3 = backgroundColor;
        this.f$4 = textColor;
        // f$5 and f$6 keep the caller's original $changed and $default words; the restart helper
        // rewrites the changed bits before calling again.
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or these casts throw ClassCastException.
        return ClubHtmlTagKt.clubHtmlTagRestart$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5,
                this.f$6, (Composer) p0, ((Integer) p1).intValue());
    }
}
