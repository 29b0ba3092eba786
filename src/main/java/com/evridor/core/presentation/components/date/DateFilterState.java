/*
 * Holds an immutable from/to pair of DatePickerCalendar values and treats it as a value. Both
 * bounds must be non-null, equals and hashCode depend on both bounds in order, and toString prints
 * both.
 */
package com.evridor.core.presentation.components.date;

import com.evridor.core.common.util.DatePickerCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateFilterState {
    public static final int $stable = 8;
    private final DatePickerCalendar from;
    private final DatePickerCalendar to;

    /**
     * A null from or to fails here with an exception. hashCode relies on this, because it calls
     * hashCode on both fields without a null check.
     */
    public DateFilterState(DatePickerCalendar from, DatePickerCalendar to) {
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(to, "");
        this.from = from;
        this.to = to;
    }

    public DatePickerCalendar getFrom() {
        return from;
    }

    public DatePickerCalendar getTo() {
        return to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateFilterState)) {
            return false;
        }
        DateFilterState otherFilter = (DateFilterState) other;
        if (!Intrinsics.areEqual(from, otherFilter.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, otherFilter.to)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: if from hashes to 2 and to hashes to 5, the result is 2*31 + 5 = 67. The
        // swapped pair gives 5*31 + 2 = 157, which matches the order-sensitive equals.
        return (from.hashCode() * 31) + to.hashCode();
    }

    @Override
    public String toString() {
        DatePickerCalendar datePickerCalendar = from;
        DatePickerCalendar toCalendar = to;
        return "DateFilterState(from=" + datePickerCalendar + ", to=" + toCalendar + ")";
    }
}
