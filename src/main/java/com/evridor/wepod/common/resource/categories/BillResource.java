/*
 * Names two constants, each tied to a fixed string that both get() and getStringValue() return.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillResource {
    DEFAULT_TIME_INTERVAL("DefaultTimeInterval"),
    MAXIMUM_TIME_INTERVAL("MaximumTimeInterval");

    private static final EnumEntries<BillResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final and set only in the constructor, so a constant's string cannot change after class
     * initialization.
     */
    private final String stringValue;

    BillResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<BillResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
