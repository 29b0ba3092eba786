/*
 * Tracks the state of an automatic physical card request, coded 0 to 3 with UNSPECIFIED as 0.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoPhysicalCardRequestStatus {

    UNSPECIFIED(0),
    IN_PROGRESS(1),
    FAILED(2),
    DONE(3);

    private static final EnumEntries<AutoPhysicalCardRequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AutoPhysicalCardRequestStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<AutoPhysicalCardRequestStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * The code is read through getValue() alone; this enum has no get().
     */
    public final int getValue() {
        return value;
    }

}
