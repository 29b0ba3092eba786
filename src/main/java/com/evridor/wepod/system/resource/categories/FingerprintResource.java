/*
 * Maps two constants to string values returned by both get and getStringValue; getEntries yields
 * them in declaration order as a read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FingerprintResource {
    /**
     * UN_COMPATIBLE maps to "UnCompatible", capitalizing each underscore-separated part.
     */
    UN_COMPATIBLE("UnCompatible"),
    COMPATIBLE_NOT_REGISTERED("CompatibleNotRegistered");

    private static final EnumEntries<FingerprintResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    FingerprintResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<FingerprintResource> getEntries() {
        return $ENTRIES;
    }
}
