/*
 * Enumerates four destination account book types: all destinations, cards, Shebas and deposit.
 * Each carries an int code from 0 to 3, equal to its ordinal and read through get().
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationAccountBookType {
    ALL_DESTINATIONS(0),
    CARDS(1),
    SHEBAS(2),
    DEPOSIT(3);

    private static final EnumEntries<DestinationAccountBookType> entries = EnumEntriesKt.enumEntries(values());

    private final int intValue;

    DestinationAccountBookType(int i) {
        intValue = i;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<DestinationAccountBookType> getEntries() {
        return entries;
    }
}
