/*
 * Implements a Function2 that passes its one captured TextStyle, together with the incoming
 * Composer and int, to a static JalaliDatePickerKt method and returns that method's result.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final TextStyle textStyle;

    public SubtitleLambda(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer obj throws ClassCastException, and a null obj2 throws
        // NullPointerException.
        return JalaliDatePickerKt.$r8$lambda$F3r5XmqN5QxOgEQmZH8_LE_qyvs(this.textStyle, (Composer) obj, ((Integer) obj2).intValue());
    }
}
