/*
 * Holds one constant whose string value is returned by both get and getStringValue; getEntries
 * wraps it in a one-element read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeMobileResource {
    LANDING_DESCRIPTION("LandingDescription");

    private static final EnumEntries<ChangeMobileResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned once by the constructor and never changed afterwards.
     */
    private final String stringValue;

    ChangeMobileResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<ChangeMobileResource> getEntries() {
        return $ENTRIES;
    }
}
