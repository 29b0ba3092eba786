/*
 * Codes for the stage a request call is in, from idle through loading to success or failure.
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum for call status of a request
 */

public enum RequestStatus {
    /**
     * Codes start at -1, so each one is its ordinal minus one; for example, CALL_SUCCESS has code
     * 1 but ordinal 2.
     */
    NOTHING(-1),
    LOADING(0),
    CALL_SUCCESS(1),
    CALL_FAILURE(2);

    private final int intValue;

    private static final EnumEntries<RequestStatus> entries = EnumEntriesKt.enumEntries(RequestStatus.values());

    RequestStatus(int i) {
        this.intValue = i;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<RequestStatus> getEntries() {
        return entries;
    }
}
