/*
 * Defines the analytics parameter key type for money transfer submission events; get() returns the
 * key.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MoneyTransferSubmitParams {
    TYPE("type");
    private final String stringValue;
    /**
     * Built once at class initialization from values(), so it holds just TYPE.
     */
    private static final EnumEntries<MoneyTransferSubmitParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    MoneyTransferSubmitParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<MoneyTransferSubmitParams> getEntries() {
        return ENTRIES;
    }
}
