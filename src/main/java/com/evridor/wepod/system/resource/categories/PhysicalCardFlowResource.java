/*
 * Carries one constant whose string value both get and getStringValue return; getEntries presents
 * it as a read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhysicalCardFlowResource {
    WARNING_MESSAGE("WarningMessage");

    private static final EnumEntries<PhysicalCardFlowResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant by the constructor.
     */
    private final String stringValue;

    PhysicalCardFlowResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<PhysicalCardFlowResource> getEntries() {
        return $ENTRIES;
    }
}
