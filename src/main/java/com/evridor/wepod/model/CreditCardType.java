/*
 * Credit card types by whether a category holds one or several contracts, with int codes 1 and 2
 * returned by get.
 */
package com.evridor.wepod.model;

public enum CreditCardType {

    SINGLE_CONTRACT_IN_CATEGORY(1),

    MULTIPLE_CONTRACT_IN_CATEGORY(2);

    private final int intValue;

    CreditCardType(final int i) {
        intValue = i;
    }

    public final int get() {
        return intValue;
    }
}
