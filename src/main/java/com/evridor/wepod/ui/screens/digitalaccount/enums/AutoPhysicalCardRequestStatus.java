/*
 * Maps the four automatic physical card request states to the ints 0 to 3, starting with
 * UNSPECIFIED at 0. getValue() reads the code, and getEntries() lists the states in declaration
 * order.
 */
package com.evridor.wepod.ui.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoPhysicalCardRequestStatus {
    UNSPECIFIED(0),
    IN_PROGRESS(1),
    FAILED(2),
    DONE(3);

    private static final EnumEntries<AutoPhysicalCardRequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private AutoPhysicalCardRequestStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EnumEntries<AutoPhysicalCardRequestStatus> getEntries() {
        return $ENTRIES;
    }
}
