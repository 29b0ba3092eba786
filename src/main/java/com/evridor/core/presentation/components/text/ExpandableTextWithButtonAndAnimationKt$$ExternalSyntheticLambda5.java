/*
 * Holds the arguments of one ExpandableTextWithButtonAndAnimation_3gDbpQw call so the
 * recomposition scope can run that call again. The constructor stores all twelve values in final
 * fields. When invoke is called with a Composer and an Integer, it hands those values back
 * unchanged through ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$7.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextWithButtonAndAnimationKt$$ExternalSyntheticLambda5 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final int f$2;
    public final String f$3;
    public final String f$4;
    public final TextStyle f$5;
    public final long f$6;
    public final long f$7;
    public final long f$8;
    public final TextStyle f$9;
    public final int f$10;
    public final int f$11;

    public ExpandableTextWithButtonAndAnimationKt$$ExternalSyntheticLambda5(Modifier modifier, String text,
            int collapsedMaxLines, String collapseText, String expandText, TextStyle textStyle, long textColor,
            long buttonTextColor, long buttonColor, TextStyle buttonTextStyle, int changed, int defaults) {
        f$0 = modifier;
        f$1 = text;
        f$2 = collapsedMaxLines;
        f$3 = collapseText;
        f$4 = expandText;
        f$5 = textStyle;
        f$6 = textColor;
        f$7 = buttonTextColor;
        f$8 = buttonColor;
        f$9 = buttonTextStyle;
        f$10 = changed;
        f$11 = defaults;
    }

    /**
     * The second argument is unboxed, so a null or non-Integer value throws before the composable
     * runs. The stored changed and defaults masks are passed on exactly as captured, and the
     * restart helper adjusts them.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return ExpandableTextWithButtonAndAnimationKt.ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$7(f$0, f$1,
                f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, (Composer) composer, ((Integer) force).intValue());
    }
}
