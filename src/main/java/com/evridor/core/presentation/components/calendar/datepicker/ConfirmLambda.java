/*
 * Binds a selected DatePickerCalendar, a millis range and a MutableState into a Function2 that
 * forwards them, with the Composer and int it receives, to a static JalaliDatePickerKt method.
 * SelectionLambda stores the same four fields but calls a different method.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ConfirmLambda implements Function2 {
    public final DatePickerCalendar selectedCalendar;
    /**
     * startMillis and endMillis are both longs and sit side by side, so passing them in reverse
     * order goes unnoticed. Nothing here checks that one comes before the other.
     */
    public final long startMillis;
    public final long endMillis;
    public final MutableState selectedState;

    public ConfirmLambda(DatePickerCalendar selectedCalendar, long startMillis, long endMillis, MutableState selectedState) {
        this.selectedCalendar = selectedCalendar;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // selectedState is passed by reference, so any writes the target makes are seen by every
        // other holder of the same state object.
        return JalaliDatePickerKt.$r8$lambda$_b5VgRKCaccX_5MEpbz6QV9snLw(this.selectedCalendar, this.startMillis, this.endMillis, this.selectedState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
