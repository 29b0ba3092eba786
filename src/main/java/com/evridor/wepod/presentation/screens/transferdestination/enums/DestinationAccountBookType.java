/*
 * Maps destination book filters to codes 0 to 3 in declaration order, with ALL_DESTINATIONS at 0,
 * and caches the constant list once at class load.
 */
package com.evridor.wepod.presentation.screens.transferdestination.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DestinationAccountBookType {
    ALL_DESTINATIONS(0),
    CARDS(1),
    SHEBAS(2),
    DEPOSIT(3);

    private static final EnumEntries<DestinationAccountBookType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    DestinationAccountBookType(int i) {
        this.intValue = i;
    }

    public static EnumEntries<DestinationAccountBookType> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code, e.g. 3 for DEPOSIT.
     */
    public final int get() {
        return this.intValue;
    }
}
