/*
 * Carries the twenty-one values an auto-sizing text call needs and, when run as a three-argument
 * content block, hands them in a fixed order to a static AutoSizeTextKt method. The last three
 * arguments of that call are a BoxWithConstraintsScope, a Composer and an int. The only state is
 * these final fields, set once in the constructor. The target's result is returned unchanged, so
 * the same instance can be invoked on every pass of the block.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class AutoSizeTextKt$$ExternalSyntheticLambda1 implements Function3 {
    /**
     * Font size, letter spacing and the three colors at f$18 to f$20 travel as raw long values,
     * the packed form of Compose's TextUnit and Color value classes.
     */
    public final /* synthetic */ long f$0;
    public final /* synthetic */ TextStyle f$1;
    public final /* synthetic */ FontStyle f$2;
    public final /* synthetic */ FontWeight f$3;
    public final /* synthetic */ FontFamily f$4;
    public final /* synthetic */ long f$5;
    public final /* synthetic */ TextDecoration f$6;
    public final /* synthetic */ Alignment f$7;
    /**
     * Line height is held as a plain float, unlike the long-packed font size and letter spacing.
     */
    public final /* synthetic */ float f$8;
    public final /* synthetic */ AnnotatedString f$9;
    public final /* synthetic */ int f$10;
    public final /* synthetic */ boolean f$11;
    public final /* synthetic */ List f$12;
    /**
     * The suggested sizes and their status are passed through as received; this class never reads
     * them.
     */
    public final /* synthetic */ SuggestedFontSizesStatus f$13;
    public final /* synthetic */ int f$14;
    /**
     * Overflow is an int, the underlying value of the text overflow setting, and minLines here and
     * maxLines at f$10 are plain ints as well.
     */
    public final /* synthetic */ int f$15;
    public final /* synthetic */ Map f$16;
    public final /* synthetic */ Function1 f$17;
    public final /* synthetic */ long f$18;
    public final /* synthetic */ long f$19;
    public final /* synthetic */ long f$20;

    /**
     * Each parameter goes into the field at the matching position, f$0 through f$20, and invoke
     * reads them back in that same order.
     */
    public /* synthetic */ AutoSizeTextKt$$ExternalSyntheticLambda1(long fontSize, TextStyle style, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Alignment alignment, float lineHeight, AnnotatedString text, int maxLines, boolean softWrap,
            List suggestedFontSizes, SuggestedFontSizesStatus status, int minLines, int overflow, Map inlineContent,
            Function1 onTextLayout, long color, long background, long disabledColor) {
        this.f$0 = fontSize;
        this.f$1 = style;
        this.f$2 = fontStyle;
        this.f$3 = fontWeight;
        this.f$4 = fontFamily;
        this.f$5 = letterSpacing;
        this.f$6 = textDecoration;
        this.f$7 = alignment;
        this.f$8 = lineHeight;
        this.f$9 = text;
        this.f$10 = maxLines;
        this.f$11 = softWrap;
        this.f$12 = suggestedFontSizes;
        this.f$13 = status;
        this.f$14 = minLines;
        this.f$15 = overflow;
        this.f$16 = inlineContent;
        this.f$17 = onTextLayout;
        this.f$18 = color;
        this.f$19 = background;
        this.f$20 = disabledColor;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order must match the target's parameters exactly, from fontSize through
        // disabledColor. The first two invoke arguments are cast to BoxWithConstraintsScope and eck. The third is
        // unboxed from Integer, so null throws NullPointerException and any other type throws
        // ClassCastException.
        return AutoSizeTextKt.$r8$lambda$KdwJTvZkbz7ZIXWjzztuzS2eCvQ(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
