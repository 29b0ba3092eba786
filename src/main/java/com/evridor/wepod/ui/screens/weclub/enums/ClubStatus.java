/*
 * Ties each club status to an integer code read with get(); getEntries() lists the four constants
 * in declaration order.
 */
package com.evridor.wepod.ui.screens.weclub.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClubStatus {
    /**
     * Codes run 1 to 4, each one above the constant's ordinal.
     */
    ACTIVE(1),
    AWAIT(2),
    EXPIRED(3),
    CLOSED(4);

    private static final EnumEntries<ClubStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ClubStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<ClubStatus> getEntries() {
        return $ENTRIES;
    }
}
