/*
 * Implements a four-argument Function4 that passes the date bounds, two shared state holders, a
 * millis range and a color, along with its four incoming arguments, to a static JalaliDatePickerKt
 * method. It stores the same seven values as DateSelectionCallback but takes item-level arguments
 * instead of a LazyListScope.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;

public final class DialogLambda implements Function4 {
    public final DatePickerCalendar minDate;
    public final DatePickerCalendar maxDate;
    /**
     * selectedState and pageState are references to shared state holders, not copies. Any writes
     * the target makes to them are seen wherever the same objects are held.
     */
    public final MutableState selectedState;
    public final MutableIntState pageState;
    /**
     * startMillis, endMillis and selectedColor are three adjacent longs. Any reordering among them
     * compiles without error but changes what the target receives.
     */
    public final long startMillis;
    public final long endMillis;
    public final long selectedColor;

    public DialogLambda(DatePickerCalendar minDate, DatePickerCalendar maxDate, MutableState selectedState, MutableIntState pageState, long startMillis, long endMillis, long selectedColor) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedState = selectedState;
        this.pageState = pageState;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectedColor = selectedColor;
    }

    /**
     * The second and fourth arguments are unboxed Integers, and a null in either throws before
     * forwarding. The first must be a LazyItemScope and the third an Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return JalaliDatePickerKt.$r8$lambda$blEgMV3AMH5D_IvNYUW0bUkF2rs(this.minDate, this.maxDate, this.selectedState, this.pageState, this.startMillis, this.endMillis, this.selectedColor, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
