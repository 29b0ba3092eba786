/*
 * Freezes a String text and every other AutoSizeText argument, including the minimum, maximum and
 * step font sizes and four int flag words, so that a later call with a Composer and an int can
 * repeat that call. invoke passes the twenty-five fields in order, then the Composer and the
 * unboxed int, to AutoSizeText_EUA8_Og$lambda$1 and returns its result. The Composer-and-int shape
 * is the one ScopeUpdateScope.updateScope accepts, the same shape CenterTitleWithLineAroundKt
 * registers for its own restart.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoSizeTextKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ List f$3;
    public final /* synthetic */ SuggestedFontSizesStatus f$4;
    public final /* synthetic */ long f$5;
    public final /* synthetic */ long f$6;
    public final /* synthetic */ long f$7;
    public final /* synthetic */ FontStyle f$8;
    public final /* synthetic */ FontWeight f$9;
    public final /* synthetic */ FontFamily f$10;
    public final /* synthetic */ long f$11;
    public final /* synthetic */ TextDecoration f$12;
    public final /* synthetic */ Alignment f$13;
    public final /* synthetic */ int f$14;
    public final /* synthetic */ boolean f$15;
    public final /* synthetic */ int f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ Function1 f$18;
    public final /* synthetic */ TextStyle f$19;
    public final /* synthetic */ float f$20;
    public final /* synthetic */ int f$21;
    public final /* synthetic */ int f$22;
    public final /* synthetic */ int f$23;
    public final /* synthetic */ int f$24;

    public /* synthetic */ AutoSizeTextKt$$ExternalSyntheticLambda3(String text, Modifier modifier, long fontSize,
            List suggestedFontSizes, SuggestedFontSizesStatus status, long minFontSize, long maxFontSize,
            long stepSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, Alignment alignment, int maxLines, boolean softWrap, int minLines,
            int overflow, Function1 onTextLayout, TextStyle style, float lineHeight, int changed, int changed1, int dirty,
            int dirty1) {
        this.f$0 = text;
        this.f$1 = modifier;
        this.f$2 = fontSize;
        this.f$3 = suggestedFontSizes;
        this.f$4 = status;
        // Minimum, maximum and step sizes appear only in this lambda and the AnnotatedString one;
        // the box-scoped content lambda and the Modifier-first lambda carry none of them.
        this.f$5 = minFontSize;
        this.f$6 = maxFontSize;
        this.f$7 = stepSize;
        this.f$8 = fontStyle;
        this.f$9 = fontWeight;
        this.f$10 = fontFamily;
        this.f$11 = letterSpacing;
        this.f$12 = textDecoration;
        this.f$13 = alignment;
        this.f$14 = maxLines;
        this.f$15 = softWrap;
        this.f$16 = minLines;
        this.f$17 = overflow;
        this.f$18 = onTextLayout;
        this.f$19 = style;
        this.f$20 = lineHeight;
        // The last four ints are flag words fixed when the lambda is built; they are forwarded
        // untouched, and any adjustment is left to the target method.
        this.f$21 = changed;
        this.f$22 = changed1;
        this.f$23 = dirty;
        this.f$24 = dirty1;
    }

    /**
     * A null second argument throws NullPointerException on unboxing, before the target runs.
     */
    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return AutoSizeTextKt.AutoSizeText_EUA8_Og$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, (Composer) obj, ((Integer) obj2).intValue());
    }
}
