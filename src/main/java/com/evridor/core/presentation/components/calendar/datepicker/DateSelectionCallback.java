package com.evridor.core.presentation.components.calendar.datepicker;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument Function1 that forwards the captured date bounds, both state holders, the millis range
 * and a color, together with the incoming value.
 */
public final class DateSelectionCallback implements Function1 {
    public final DatePickerCalendar minDate;
    public final DatePickerCalendar maxDate;
    public final MutableState selectedState;
    public final MutableIntState pageState;
    public final long startMillis;
    public final long endMillis;
    public final long selectedColor;

    public DateSelectionCallback(DatePickerCalendar minDate, DatePickerCalendar maxDate, MutableState selectedState, MutableIntState pageState, long startMillis, long endMillis, long selectedColor) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedState = selectedState;
        this.pageState = pageState;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectedColor = selectedColor;
    }

    /**
     * The argument must be a LazyListScope or the cast throws. startMillis and endMillis are both long, so a
     * swap would compile without complaint.
     */
    @Override
    public final Object invoke(Object obj) {
        return JalaliDatePickerKt.$r8$lambda$OEedI1XvEdHMthqtFA96djuM6Uc(this.minDate, this.maxDate, this.selectedState, this.pageState, this.startMillis, this.endMillis, this.selectedColor, (LazyListScope) obj);
    }
}
