/*
 * Stores the date bounds, the selection, eleven long colors, two TextStyles and two callbacks, all
 * set once in the constructor. Each invoke passes them, with the Composer and int it receives, to
 * a static JalaliDatePickerKt method and returns that method's result. The class keeps no other
 * state, so every call forwards the same values. To change any value, build a new instance.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarContentLambda implements Function2 {
    public final DatePickerCalendar minDate;
    public final DatePickerCalendar maxDate;
    public final DatePickerCalendar selectedCalendar;
    /**
     * The eleven colors are plain longs and are matched only by position. Swapping two of them, in
     * the constructor call or in invoke, still compiles but sends the wrong color to a slot.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final TextStyle textStyle;
    public final TextStyle textStyle1;
    /**
     * Neither callback runs in this class. onDismiss takes no argument and onSelect takes one, and
     * both are passed on as objects for the receiving method to call.
     */
    public final Function0 onDismiss;
    public final Function1 onSelect;

    public CalendarContentLambda(DatePickerCalendar minDate, DatePickerCalendar maxDate, DatePickerCalendar selectedCalendar, long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, TextStyle textStyle, TextStyle textStyle1, Function0 onDismiss, Function1 onSelect) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedCalendar = selectedCalendar;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.textStyle = textStyle;
        this.textStyle1 = textStyle1;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields must stay in the exact order of the target's parameter list. obj is cast to
        // Composer and obj2 is unboxed, so a wrong type throws ClassCastException and a null obj2
        // throws NullPointerException before the call is made.
        return JalaliDatePickerKt.$r8$lambda$PBr3twtKn2AXmSVuM0nnGsrCLKE(this.minDate, this.maxDate, this.selectedCalendar, this.color1, this.color2, this.color3, this.color4, this.color5, this.color6, this.color7, this.color8, this.color9, this.color10, this.color11, this.textStyle, this.textStyle1, this.onDismiss, this.onSelect, (Composer) obj, ((Integer) obj2).intValue());
    }
}
