package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.ui.text.TextStyle;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Holds what one two-argument Function2 call needs and forwards it to JalaliDatePickerKt. Every field is
 * fixed when the object is built.
 */
public final class DaysGridContent implements Function2 {
    public final Ref.l seedCounter;
    public final DatePickerCalendar calendar;
    public final long startMillis;
    public final DatePickerCalendar selectedCalendar;
    public final int firstDayOfWeek;
    public final DatePickerCalendar today;
    public final long selectedColor;
    public final long todayColor;
    public final TextStyle textStyle;
    public final MutableState selectedState;

    public DaysGridContent(Ref.l seedCounter, DatePickerCalendar calendar, long startMillis, DatePickerCalendar selectedCalendar, int firstDayOfWeek, DatePickerCalendar today, long selectedColor, long todayColor, TextStyle textStyle, MutableState selectedState) {
        this.seedCounter = seedCounter;
        this.calendar = calendar;
        this.startMillis = startMillis;
        this.selectedCalendar = selectedCalendar;
        this.firstDayOfWeek = firstDayOfWeek;
        this.today = today;
        this.selectedColor = selectedColor;
        this.todayColor = todayColor;
        this.textStyle = textStyle;
        this.selectedState = selectedState;
    }

    /**
     * The first argument must be an Composer. The second must be a non-null Integer, because it is
     * unboxed and null would throw. selectedColor and todayColor are both long, so swapping them
     * still compiles.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return JalaliDatePickerKt.$r8$lambda$fkDu4U13SBSj072EZcsjie0ehOs(this.seedCounter, this.calendar, this.startMillis, this.selectedCalendar, this.firstDayOfWeek, this.today, this.selectedColor, this.todayColor, this.textStyle, this.selectedState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
