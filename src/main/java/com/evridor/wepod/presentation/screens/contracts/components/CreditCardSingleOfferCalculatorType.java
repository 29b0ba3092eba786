/*
 * Gives the credit card single offer calculator its own pair of direction codes, 1 and 2, matching
 * the assurance calculator's numbering.
 */
package com.evridor.wepod.presentation.screens.contracts.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardSingleOfferCalculatorType {

    AMOUNT_TO_SCORE(1),
    SCORE_TO_AMOUNT(2);

    private static final EnumEntries<CreditCardSingleOfferCalculatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    CreditCardSingleOfferCalculatorType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<CreditCardSingleOfferCalculatorType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code given in the constructor, not ordinal(); here they differ by one, e.g.
     * SCORE_TO_AMOUNT is ordinal 1 but code 2.
     */
    public final int get() {
        return intValue;
    }

}
