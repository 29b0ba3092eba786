/*
 * Binds a selected DatePickerCalendar, a millis range and a MutableState into a Function2 that
 * forwards them, with its Composer and int, to a static JalaliDatePickerKt method. It stores the
 * same fields as ConfirmLambda but calls a different target.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class SelectionLambda implements Function2 {
    public final DatePickerCalendar selectedCalendar;
    /**
     * startMillis and endMillis are both longs. Nothing here checks their order, and swapping them
     * would still compile.
     */
    public final long startMillis;
    public final long endMillis;
    public final MutableState selectedState;

    public SelectionLambda(DatePickerCalendar selectedCalendar, long startMillis, long endMillis, MutableState selectedState) {
        this.selectedCalendar = selectedCalendar;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. selectedState is passed as a
        // reference, so any writes the target makes are shared with the other holders.
        return JalaliDatePickerKt.$r8$lambda$_ortS80uY2RM2LBl5JWQ_jLUPzs(this.selectedCalendar, this.startMillis, this.endMillis, this.selectedState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
