/*
 * Implements a three-argument Function3 that passes a captured color and textStyle, then the
 * RowScope, Composer and int it receives, to a static JalaliDatePickerKt method. MonthLabelLambda
 * holds the same fields.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class YearLabelLambda implements Function3 {
    public final long color;
    public final TextStyle textStyle;

    public YearLabelLambda(long color, TextStyle textStyle) {
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a RowScope and obj2 a Composer. A null obj3 throws NullPointerException
        // during unboxing.
        return JalaliDatePickerKt.$r8$lambda$9mBtnTnOmKapZ_AZeNqlYHP9B18(this.color, this.textStyle, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
