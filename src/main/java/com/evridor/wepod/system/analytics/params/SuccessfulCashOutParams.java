/*
 * Defines the analytics parameter key bank for successful cash out events; get() returns it.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessfulCashOutParams {
    BANK("bank");

    private final String stringValue;
    /**
     * Built once from values(), and each getEntries() call returns this same object.
     */
    private static final EnumEntries<SuccessfulCashOutParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    SuccessfulCashOutParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SuccessfulCashOutParams> getEntries() {
        return ENTRIES;
    }
}
