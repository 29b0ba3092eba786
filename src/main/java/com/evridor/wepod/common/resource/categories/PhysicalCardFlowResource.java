/*
 * Holds a single constant with a fixed string, returned by get() and getStringValue().
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhysicalCardFlowResource {
    WARNING_MESSAGE("WarningMessage");

    private static final EnumEntries<PhysicalCardFlowResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    PhysicalCardFlowResource(String value) {
        this.stringValue = value;
    }

    /**
     * Always returns a one-element list containing WARNING_MESSAGE, built once at class load.
     */
    public static EnumEntries<PhysicalCardFlowResource> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
