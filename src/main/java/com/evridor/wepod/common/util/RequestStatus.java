/*
 * Gives each request state a distinct int code, returned by get(). NOTHING uses -1, so the other
 * states run from 0 to 2 in declaration order.
 */
package com.evridor.wepod.common.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {
    NOTHING(-1),
    LOADING(0),
    CALL_SUCCESS(1),
    CALL_FAILURE(2);
    private static final EnumEntries<RequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;
    RequestStatus(int intValue) { this.intValue = intValue; }
    public static EnumEntries<RequestStatus> getEntries() { return $ENTRIES; }
    public final int get() { return intValue; }
}
