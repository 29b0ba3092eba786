/*
 * Gives four upload states the codes 0 to 3, from NOTHING to ERROR, returned by get(); the codes
 * match DownloadFileStatus one for one, with UPLOADING in place of DOWNLOADING.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadFileStatus {
    NOTHING(0), UPLOADING(1), FINISHED(2), ERROR(3);

    private final int intValue;
    private static final EnumEntries<UploadFileStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    UploadFileStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<UploadFileStatus> getEntries() {
        return ENTRIES;
    }
}
