/*
 * Enumerates four call states; getEntries exposes them as a Kotlin EnumEntries list built once
 * from values() at class load.
 */
package com.evridor.core.common.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallStatus {
    NOTHING,
    LOADING,
    SUCCESS,
    FAILURE;

    private static final EnumEntries<CallStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CallStatus> getEntries() {
        return $ENTRIES;
    }
}
