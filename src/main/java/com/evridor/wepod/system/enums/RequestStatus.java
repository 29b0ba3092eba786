/*
 * Gives four request states int codes, from -1 for NOTHING up to 2 for CALL_FAILURE, returned by
 * get().
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {
    /**
     * The only negative code; each later code is its ordinal minus one.
     */
    NOTHING(-1),
    LOADING(0),
    CALL_SUCCESS(1),
    CALL_FAILURE(2);

    private final int intValue;
    private static final EnumEntries<RequestStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    RequestStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<RequestStatus> getEntries() {
        return ENTRIES;
    }
}
