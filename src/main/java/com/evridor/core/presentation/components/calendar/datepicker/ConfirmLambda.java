package com.evridor.core.presentation.components.calendar.datepicker;

import com.evridor.core.common.util.DatePickerCalendar;

import app.fetch.eck;
import app.fetch.efm;
import kotlin.jvm.functions.Function2;

public final class ConfirmLambda implements Function2 {
    public final DatePickerCalendar selectedCalendar;
    public final long startMillis;
    public final long endMillis;
    public final efm selectedState;

    public ConfirmLambda(DatePickerCalendar selectedCalendar, long startMillis, long endMillis, efm selectedState) {
        this.selectedCalendar = selectedCalendar;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectedState = selectedState;
    }

    /**
     * Has the same captures and argument order as SelectionLambda but calls a different target.
     * startMillis must stay before endMillis because both are long.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return JalaliDatePickerKt.$r8$lambda$_b5VgRKCaccX_5MEpbz6QV9snLw(this.selectedCalendar, this.startMillis, this.endMillis, this.selectedState, (eck) obj, ((Integer) obj2).intValue());
    }
}
