/*
 * Gives each of its two constants a fixed string, which get() and getValue() both return from the
 * same field.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthenticationResource {
    VIDEO_INFO_PAGE("VideoInfoPage"),
    RECORD_VIDEO_PAGE("RecordVideoPage");

    private static final EnumEntries<AuthenticationResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AuthenticationResource(String value) {
        this.value = value;
    }

    /**
     * Returns the one list built at class load, whereas each call to values() returns a new array.
     */
    public static EnumEntries<AuthenticationResource> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return value;
    }

    public final String getValue() {
        return value;
    }
}
