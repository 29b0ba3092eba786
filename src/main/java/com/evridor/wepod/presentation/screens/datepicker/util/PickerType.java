/*
 * Identifies which date picker column is meant, day, month or year, coded 0 to 2 like their
 * ordinals.
 */
package com.evridor.wepod.presentation.screens.datepicker.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerType {

    DAY(0),
    MONTH(1),
    YEAR(2);

    private static final EnumEntries<PickerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PickerType(int value) {
        this.value = value;
    }

    public static EnumEntries<PickerType> getEntries() {
        return $ENTRIES;
    }

    /**
     * get() and getValue() return the same code, so either accessor gives the same result.
     */
    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

}
