/*
 * Holds the error_description key for video recorder error analytics; get() returns it, and
 * getEntries() exposes the constant list built from values().
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoRecorderErrorParams {
    ERROR_DESCRIPTION("error_description");

    private static final EnumEntries<VideoRecorderErrorParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    VideoRecorderErrorParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<VideoRecorderErrorParams> getEntries() {
        return $ENTRIES;
    }
}
