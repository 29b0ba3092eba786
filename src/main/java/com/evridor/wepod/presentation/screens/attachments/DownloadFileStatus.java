/*
 * Tracks the state of a file download, from nothing through downloading to finished or error, with
 * an int code for each state.
 */
package com.evridor.wepod.presentation.screens.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadFileStatus {
    NOTHING(0),
    DOWNLOADING(1),
    FINISHED(2),
    ERROR(3);

    private final int intValue;

    DownloadFileStatus(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The codes 0 to 3 follow declaration order, so ERROR returns 3 and NOTHING returns 0.
     */
    public int get() {
        return intValue;
    }
}
