/*
 * Provides the key string for the bank parameter of a cash-out analytics event; get() returns it,
 * and getEntries() lists this single constant.
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessfulCashOutParams {
    BANK("bank");

    private static final EnumEntries<SuccessfulCashOutParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    SuccessfulCashOutParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SuccessfulCashOutParams> getEntries() {
        return $ENTRIES;
    }
}
