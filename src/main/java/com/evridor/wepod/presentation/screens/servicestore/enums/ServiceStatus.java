/*
 * Gives service availability the codes 1 to 3, returned by get(), in declaration order, so each
 * code equals ordinal plus one.
 */
package com.evridor.wepod.presentation.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStatus {
    ACTIVE(1),
    DISABLE(2),
    HIDE(3);

    private final int integerValue;

    private ServiceStatus(int integerValue) {
        this.integerValue = integerValue;
    }

    public final int get() {
        return this.integerValue;
    }
    /**
     * Shared list of the three constants, created when the class loads.
     */
    private static final EnumEntries<ServiceStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ServiceStatus> getEntries() {
        return ENTRIES;
    }
}
