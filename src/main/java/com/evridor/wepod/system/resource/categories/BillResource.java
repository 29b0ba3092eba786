/*
 * Pairs each constant with a string value returned by both get and getStringValue; getEntries
 * lists the constants in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillResource {
    DEFAULT_TIME_INTERVAL("DefaultTimeInterval"),
    MAXIMUM_TIME_INTERVAL("MaximumTimeInterval");

    /**
     * Built once from values() at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries<BillResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    BillResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<BillResource> getEntries() {
        return $ENTRIES;
    }
}
