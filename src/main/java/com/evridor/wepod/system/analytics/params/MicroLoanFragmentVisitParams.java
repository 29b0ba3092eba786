/*
 * Names the one analytics parameter key, status, for micro loan screen visits; get() returns the
 * key string.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MicroLoanFragmentVisitParams {
    STATUS("status");
    private final String stringValue;
    /**
     * Holds the single constant STATUS and is built once from values() when the enum class
     * initializes.
     */
    private static final EnumEntries<MicroLoanFragmentVisitParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    MicroLoanFragmentVisitParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<MicroLoanFragmentVisitParams> getEntries() {
        return ENTRIES;
    }
}
