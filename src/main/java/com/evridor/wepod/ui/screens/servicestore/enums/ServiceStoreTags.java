/*
 * Ties each store tag to a string code read with get(); getEntries() returns the five constants in
 * declaration order.
 */
package com.evridor.wepod.ui.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStoreTags {
    SERVICES("SERVICES"),
    HOME("HOME"),
    DIGITAL_WALLET("DIGITAL_WALLET"),
    SUPPORT("SUPPORT"),
    WECLUB("WECLUB");

    private static final EnumEntries<ServiceStoreTags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ServiceStoreTags(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Each code is spelled exactly like its constant's name, so WECLUB.get() returns "WECLUB", the
     * same text as name().
     */
    public final String get() {
        return stringValue;
    }

    public static EnumEntries<ServiceStoreTags> getEntries() {
        return $ENTRIES;
    }
}
