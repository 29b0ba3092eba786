/*
 * Implements a three-argument Function3 that takes a RowScope, a Composer and an int, and passes
 * them, after the captured textStyle, color and shared selectedState, to a static
 * JalaliDatePickerKt method.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class HeaderLambda implements Function3 {
    public final TextStyle textStyle;
    public final long color;
    public final MutableState selectedState;

    public HeaderLambda(TextStyle textStyle, long color, MutableState selectedState) {
        this.textStyle = textStyle;
        this.color = color;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a RowScope and obj2 a Composer, or the cast throws ClassCastException. A
        // null obj3 throws NullPointerException when unboxed.
        return JalaliDatePickerKt.$r8$lambda$UQ7MggWq52Os3_X_g0hrGe3heVE(this.textStyle, this.color, this.selectedState, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
