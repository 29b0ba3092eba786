/*
 * Turns a two-argument Function2 call into a call to a static JalaliDatePickerKt method, putting
 * the seedCounter and textStyle stored by the constructor ahead of the incoming arguments.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ButtonLambda implements Function2 {
    public final Ref.l seedCounter;
    public final TextStyle textStyle;

    public ButtonLambda(Ref.l seedCounter, TextStyle textStyle) {
        this.seedCounter = seedCounter;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, or the cast throws ClassCastException. obj2 must be a non-null
        // Integer, or unboxing throws NullPointerException.
        return JalaliDatePickerKt.$r8$lambda$TEY3lt51ZOfckWBdwf3OnrN8QVM(this.seedCounter, this.textStyle, (Composer) obj, ((Integer) obj2).intValue());
    }
}
