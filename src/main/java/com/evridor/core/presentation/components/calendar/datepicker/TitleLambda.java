/*
 * Implements a Function2 that passes its single captured TextStyle, together with the Composer and
 * int it receives, to a static JalaliDatePickerKt method and returns its result.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final TextStyle textStyle;

    public TitleLambda(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws.
        return JalaliDatePickerKt.$r8$lambda$44AekCOBiVHAhqPRrQDFHwom7Og(this.textStyle, (Composer) obj, ((Integer) obj2).intValue());
    }
}
