/*
 * Pairs each currency with a fixed integer code: TOMAN is 1 and RIAL is 2.
 */
package com.evridor.wepod.ui.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppCurrency {
    TOMAN(1),
    RIAL(2);

    private static final EnumEntries<AppCurrency> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    AppCurrency(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Returns the code given in the constant's declaration, for example 2 for RIAL.
     */
    public final int get() {
        return intValue;
    }

    /**
     * Lists the constants in declaration order, TOMAN first.
     */
    public static EnumEntries<AppCurrency> getEntries() {
        return $ENTRIES;
    }
}
