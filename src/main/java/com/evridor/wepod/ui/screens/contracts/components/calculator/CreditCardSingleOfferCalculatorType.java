/*
 * Names the two directions a single-offer credit card calculator can run, amount to score or score
 * to amount. Each direction has an integer code, returned by get().
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardSingleOfferCalculatorType {
    AMOUNT_TO_SCORE(1),
    SCORE_TO_AMOUNT(2);

    private static final EnumEntries<CreditCardSingleOfferCalculatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * AMOUNT_TO_SCORE is 1 and SCORE_TO_AMOUNT is 2, one above each ordinal.
     */
    private final int intValue;

    CreditCardSingleOfferCalculatorType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<CreditCardSingleOfferCalculatorType> getEntries() {
        return $ENTRIES;
    }
}
