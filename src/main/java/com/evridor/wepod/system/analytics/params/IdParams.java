/*
 * Wraps the single analytics parameter key id; get() returns the string and getEntries() returns a
 * list holding only ID.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdParams {
    ID("id");
    private final String stringValue;
    /**
     * Filled from values() when the class initializes.
     */
    private static final EnumEntries<IdParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    IdParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<IdParams> getEntries() {
        return ENTRIES;
    }
}
