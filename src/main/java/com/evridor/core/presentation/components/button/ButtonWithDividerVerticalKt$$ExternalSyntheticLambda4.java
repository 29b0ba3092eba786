/*
 * Captures every argument of one ButtonWithDividerVertical_rNOZ4WY call, plus its three changed
 * words and its default mask. When the Compose runtime later invokes it with a Composer, it
 * forwards all of them to ButtonWithDividerVerticalKt.ButtonWithDividerVertical_rNOZ4WY$lambda$2,
 * which runs the composable again. The composable stores a new instance through updateScope at the
 * end of each pass, so a recomposition of that scope replays the arguments from the latest pass.
 */
package com.evridor.core.presentation.components.button;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWithDividerVerticalKt$$ExternalSyntheticLambda4 implements Function2 {
    /**
     * f$0 to f$23 hold the 24 composable parameters in declaration order. They are the values the
     * composable held when it built this object, so any defaulted ones are already filled in.
     */
    public final Modifier f$0;
    public final float f$1;
    public final boolean f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final TextStyle f$6;
    public final boolean f$7;
    public final boolean f$8;
    public final Painter f$9;
    public final float f$10;
    public final boolean f$11;
    public final boolean f$12;
    public final long f$13;
    public final long f$14;
    public final long f$15;
    public final TextStyle f$16;
    public final Boolean f$17;
    public final boolean f$18;
    public final boolean f$19;
    public final boolean f$20;
    public final String f$21;
    public final Function0 f$22;
    public final Function0 f$23;
    public final int f$24;
    public final int f$25;
    public final int f$26;
    public final int f$27;

    public ButtonWithDividerVerticalKt$$ExternalSyntheticLambda4(Modifier modifier, float minWidth, boolean showInfoIcon, String text, String label, String body, TextStyle bodyStyle, boolean showTopDivider, boolean showBottomDivider, Painter icon, float iconSize, boolean showArrow, boolean fullWidthDivider, long titleColor, long bodyColor, long backgroundColor, TextStyle titleStyle, Boolean checked, boolean showSwitch, boolean loading, boolean showRetry, String contentDescription, Function0 onRetry, Function0 onClick, int changed, int changed1, int changed2, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = minWidth;
        this.f$2 = showInfoIcon;
        this.f$3 = text;
        this.f$4 = label;
        this.f$5 = body;
        this.f$6 = bodyStyle;
        this.f$7 = showTopDivider;
        this.f$8 = showBottomDivider;
        this.f$9 = icon;
        this.f$10 = iconSize;
        this.f$11 = showArrow;
        this.f$12 = fullWidthDivider;
        this.f$13 = titleColor;
        this.f$14 = bodyColor;
        this.f$15 = backgroundColor;
        this.f$16 = titleStyle;
        this.f$17 = checked;
        this.f$18 = showSwitch;
        this.f$19 = loading;
        this.f$20 = showRetry;
        this.f$21 = contentDescription;
        this.f$22 = onRetry;
        this.f$23 = onClick;
        // f$24 to f$26 are the caller's changed words and f$27 is the default mask, all kept
        // exactly as received. lambda$2 sets the replay bit and re-encodes the changed words
        // before calling the composable.
        this.f$24 = changed;
        this.f$25 = changed1;
        this.f$26 = changed2;
        this.f$27 = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ButtonWithDividerVerticalKt.ButtonWithDividerVertical_rNOZ4WY$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, (Composer) obj, ((Integer) obj2).intValue());
    }
}
