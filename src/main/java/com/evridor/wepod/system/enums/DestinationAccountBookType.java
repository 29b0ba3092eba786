/*
 * Maps four constants to the int codes 0 through 3, returned by get(), with ALL_DESTINATIONS at 0
 * and DEPOSIT at 3.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationAccountBookType {
    ALL_DESTINATIONS(0),
    CARDS(1),
    SHEBAS(2),
    DEPOSIT(3);

    /**
     * Stored per constant, so the codes stay fixed even if the declaration order changes.
     */
    private final int intValue;
    private static final EnumEntries<DestinationAccountBookType> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    DestinationAccountBookType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<DestinationAccountBookType> getEntries() {
        return ENTRIES;
    }
}
