/*
 * Tracks a file upload through four states: nothing, uploading, finished and error. Each state
 * carries an int code from 0 to 3, read through get().
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadFileStatus {
    NOTHING(0),
    UPLOADING(1),
    FINISHED(2),
    ERROR(3);

    private static final EnumEntries<UploadFileStatus> entries = EnumEntriesKt.enumEntries(values());

    private final int intValue;

    UploadFileStatus(int i) {
        intValue = i;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<UploadFileStatus> getEntries() {
        return entries;
    }
}
