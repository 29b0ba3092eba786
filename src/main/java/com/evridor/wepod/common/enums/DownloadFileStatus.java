/*
 * Tracks a file download through four states: nothing, downloading, finished and error. Each state
 * carries an int code from 0 to 3, read through get().
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadFileStatus {
    NOTHING(0),
    DOWNLOADING(1),
    FINISHED(2),
    ERROR(3);

    private final int intValue;

    private static final EnumEntries<DownloadFileStatus> entries = EnumEntriesKt.enumEntries(values());

    DownloadFileStatus(int i) {
        intValue = i;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<DownloadFileStatus> getEntries() {
        return entries;
    }
}
