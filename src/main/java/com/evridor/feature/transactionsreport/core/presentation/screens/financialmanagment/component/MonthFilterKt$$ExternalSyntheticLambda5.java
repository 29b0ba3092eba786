/*
 * A restart lambda that MonthFilter registers through updateScope. When Compose calls invoke with
 * a Composer and a boxed int, it re-runs MonthFilter through monthFilterUpdate with the same
 * calendars, callbacks and original changed flags.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component;

import com.evridor.core.common.util.DatePickerCalendar;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MonthFilterKt$$ExternalSyntheticLambda5 implements Function2 {
    public final DatePickerCalendar fromCalendar;
    public final DatePickerCalendar toCalendar;
    public final Function1 onFromSelected;
    public final Function1 onToSelected;
    /**
     * The flags from the original MonthFilter call; monthFilterUpdate sets bit 0 and downgrades
     * "changed" marks before passing them on.
     */
    public final int changedFlags;

    public MonthFilterKt$$ExternalSyntheticLambda5(DatePickerCalendar fromCalendar, DatePickerCalendar toCalendar, Function1 onFromSelected, Function1 onToSelected, int changedFlags) {
        this.fromCalendar = fromCalendar;
        this.toCalendar = toCalendar;
        this.onFromSelected = onFromSelected;
        this.onToSelected = onToSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MonthFilterKt.monthFilterUpdate(this.fromCalendar, this.toCalendar, this.onFromSelected, this.onToSelected, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
