/*
 * Gives four download states int codes from NOTHING at 0 to ERROR at 3, returned by get().
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadFileStatus {
    NOTHING(0),
    DOWNLOADING(1),
    FINISHED(2),
    ERROR(3);

    private final int intValue;
    /**
     * Built once from values(), listing the states in the same order as their codes.
     */
    private static final EnumEntries<DownloadFileStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    DownloadFileStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<DownloadFileStatus> getEntries() {
        return ENTRIES;
    }
}
