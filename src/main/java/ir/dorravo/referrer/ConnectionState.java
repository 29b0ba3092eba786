/*
 * Three connection phases, from not connected through connecting to connected, with a cached
 * entries list for Kotlin-style enumeration.
 */
package ir.dorravo.referrer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }
}
