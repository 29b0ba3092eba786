/*
 * Enumerates four app store sources and exposes them as a Kotlin EnumEntries list, built once from
 * values() when the class initializes.
 */
package ir.dorravo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceStoreSourceType {
    GOOGLE_PLAY,
    HUAWEI,
    CAFEBAZAAR,
    MYKET;

    private static final EnumEntries<DeviceStoreSourceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceStoreSourceType> getEntries() {
        return $ENTRIES;
    }
}
