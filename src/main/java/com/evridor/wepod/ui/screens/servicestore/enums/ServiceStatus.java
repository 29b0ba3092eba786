/*
 * Ties each service status to a fixed integer code read with get(); getEntries() returns the three
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStatus {
    ACTIVE(1),
    DISABLE(2),
    HIDE(3);

    /**
     * Built once from values() when the class loads, so each call to getEntries() returns this
     * same read-only list.
     */
    private static final EnumEntries<ServiceStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int integerValue;

    ServiceStatus(int integerValue) {
        this.integerValue = integerValue;
    }

    /**
     * Returns the code given to the constructor, e.g. 3 for HIDE.
     */
    public final int get() {
        return integerValue;
    }

    public static EnumEntries<ServiceStatus> getEntries() {
        return $ENTRIES;
    }
}
