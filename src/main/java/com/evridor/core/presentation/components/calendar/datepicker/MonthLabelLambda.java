/*
 * Implements a three-argument Function3 that passes its captured color and textStyle, then the
 * RowScope, Composer and int it receives, to a static JalaliDatePickerKt method. YearLabelLambda
 * stores the same two fields but calls a different target.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class MonthLabelLambda implements Function3 {
    public final long color;
    public final TextStyle textStyle;

    public MonthLabelLambda(long color, TextStyle textStyle) {
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-RowScope obj or a non-Composer obj2 throws ClassCastException, and a null obj3
        // throws NullPointerException during unboxing.
        return JalaliDatePickerKt.$r8$lambda$95YJNyVlJj_Dt5_uKO8pSqXHKOc(this.color, this.textStyle, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
