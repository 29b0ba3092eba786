/*
 * Distinguishes a credit card category holding one contract (code 1) from one holding several
 * (code 2).
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardType {

    SINGLE_CONTRACT_IN_CATEGORY(1),
    MULTIPLE_CONTRACT_IN_CATEGORY(2);

    private static final EnumEntries<CreditCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    CreditCardType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<CreditCardType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the fixed code rather than the ordinal, which is one lower.
     */
    public final int get() {
        return intValue;
    }

}
