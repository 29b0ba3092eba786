/*
 * Holds the analytics parameter key error_description for video recorder errors, returned by
 * get().
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoRecorderErrorParams {
    ERROR_DESCRIPTION("error_description");
    private final String stringValue;
    /**
     * Built once from values(); getEntries() returns this list with ERROR_DESCRIPTION as its only
     * element.
     */
    private static final EnumEntries<VideoRecorderErrorParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    VideoRecorderErrorParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<VideoRecorderErrorParams> getEntries() {
        return ENTRIES;
    }
}
