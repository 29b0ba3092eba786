/*
 * Tells apart a single contract and multiple contracts in a category, tagging each case with the
 * code 1 or 2 through get().
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardType {
    SINGLE_CONTRACT_IN_CATEGORY(1),
    MULTIPLE_CONTRACT_IN_CATEGORY(2);

    private static final EnumEntries<CreditCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed for each constant by the constructor, and the two codes are distinct.
     */
    private final int intValue;

    CreditCardType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<CreditCardType> getEntries() {
        return $ENTRIES;
    }
}
