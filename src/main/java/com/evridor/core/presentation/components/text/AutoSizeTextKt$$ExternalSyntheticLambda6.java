/*
 * Captures a Modifier plus the same twenty-one text settings the box-scoped content lambda holds,
 * and, when invoked with a Composer and an int, forwards all twenty-two fields in order plus those
 * two to AutoSizeText_VkjzWmM$lambda$1. Unlike the String and AnnotatedString lambdas, it stores
 * no flag words and no minimum, maximum or step sizes.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AutoSizeTextKt$$ExternalSyntheticLambda6 implements Function2 {
    /**
     * Modifier and alignment lead the field order here, while in the box-scoped lambda alignment
     * sits after text decoration, so constructor arguments must follow this class's own order.
     */
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ Alignment f$1;
    /**
     * Font size, letter spacing and the three trailing colors are long-packed TextUnit and Color
     * values.
     */
    public final /* synthetic */ long f$2;
    public final /* synthetic */ TextStyle f$3;
    public final /* synthetic */ FontStyle f$4;
    public final /* synthetic */ FontWeight f$5;
    public final /* synthetic */ FontFamily f$6;
    public final /* synthetic */ long f$7;
    public final /* synthetic */ TextDecoration f$8;
    public final /* synthetic */ float f$9;
    public final /* synthetic */ AnnotatedString f$10;
    public final /* synthetic */ int f$11;
    public final /* synthetic */ boolean f$12;
    public final /* synthetic */ List f$13;
    public final /* synthetic */ SuggestedFontSizesStatus f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;
    /**
     * The inline content map and the onTextLayout callback are held by reference and passed on
     * without being read here.
     */
    public final /* synthetic */ Map f$17;
    public final /* synthetic */ Function1 f$18;
    public final /* synthetic */ long f$19;
    public final /* synthetic */ long f$20;
    public final /* synthetic */ long f$21;

    public /* synthetic */ AutoSizeTextKt$$ExternalSyntheticLambda6(Modifier modifier, Alignment alignment,
            long fontSize, TextStyle style, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, float lineHeight, AnnotatedString text, int maxLines,
            boolean softWrap, List suggestedFontSizes, SuggestedFontSizesStatus status, int minLines, int overflow,
            Map inlineContent, Function1 onTextLayout, long color, long background, long disabledColor) {
        this.f$0 = modifier;
        this.f$1 = alignment;
        this.f$2 = fontSize;
        this.f$3 = style;
        this.f$4 = fontStyle;
        this.f$5 = fontWeight;
        this.f$6 = fontFamily;
        this.f$7 = letterSpacing;
        this.f$8 = textDecoration;
        this.f$9 = lineHeight;
        this.f$10 = text;
        this.f$11 = maxLines;
        this.f$12 = softWrap;
        this.f$13 = suggestedFontSizes;
        this.f$14 = status;
        this.f$15 = minLines;
        this.f$16 = overflow;
        this.f$17 = inlineContent;
        this.f$18 = onTextLayout;
        this.f$19 = color;
        this.f$20 = background;
        this.f$21 = disabledColor;
    }

    /**
     * Unboxing the second argument throws NullPointerException if it is null and
     * ClassCastException if it is not an Integer.
     */
    @Override // x.uwb
    public final Object invoke(Object obj, Object obj2) {
        return AutoSizeTextKt.AutoSizeText_VkjzWmM$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, (Composer) obj, ((Integer) obj2).intValue());
    }
}
