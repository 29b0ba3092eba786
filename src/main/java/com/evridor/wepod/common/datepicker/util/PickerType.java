/*
 * Names the three picker columns, day, month and year, each with an int code equal to its ordinal.
 */
package com.evridor.wepod.common.datepicker.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerType {
    DAY(0),
    MONTH(1),
    YEAR(2);

    /**
     * Built once from values(), which returns a fresh array on each call, and shared through
     * getEntries.
     */
    private static final EnumEntries<PickerType> entries = EnumEntriesKt.enumEntries(PickerType.values());
    private final int value;

    PickerType(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    /**
     * Returns the same code as get(); for example, MONTH gives 1 from either.
     */
    public final int getValue() {
        return value;
    }

    public static EnumEntries<PickerType> getEntries() {
        return entries;
    }
}
