/*
 * Holds an immutable, non-null from/to pair of DatePickerCalendar values with value equality. It
 * has the same layout as DateFilterState but is a separate type.
 */
package com.evridor.core.presentation.components.date;

import com.evridor.core.common.util.DatePickerCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class YearMonthFilterState {
    public static final int $stable = 8;
    private final DatePickerCalendar from;
    private final DatePickerCalendar to;

    /**
     * Null bounds are rejected here, which hashCode relies on because it dereferences both fields.
     */
    public YearMonthFilterState(DatePickerCalendar from, DatePickerCalendar to) {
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
        // The check accepts only this type, so a DateFilterState with equal bounds still compares
        // unequal.
        if (!(other instanceof YearMonthFilterState)) {
            return false;
        }
        YearMonthFilterState otherFilter = (YearMonthFilterState) other;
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
        // Uses the same order-sensitive scheme as DateFilterState: bound hashes 2 and 5 give 67,
        // and swapped they give 157.
        return (from.hashCode() * 31) + to.hashCode();
    }

    @Override
    public String toString() {
        DatePickerCalendar datePickerCalendar = from;
        DatePickerCalendar toCalendar = to;
        return "YearMonthFilterState(from=" + datePickerCalendar + ", to=" + toCalendar + ")";
    }
}
