/*
 * Names the two conversion directions of a single-offer calculator, each with an int code that
 * get() returns; getEntries() lists them in declaration order.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditCardSingleOfferCalculatorType {
    /**
     * Codes start at 1, so they are one above the ordinals; use get(), not ordinal(), wherever the
     * code is expected.
     */
    AMOUNT_TO_SCORE(1),
    SCORE_TO_AMOUNT(2);


    private static final EnumEntries<CreditCardSingleOfferCalculatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    CreditCardSingleOfferCalculatorType(int s) {
        intValue = s;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<CreditCardSingleOfferCalculatorType> getEntries() {
        return $ENTRIES;
    }
}
