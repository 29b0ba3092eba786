/*
 * Ties each purchase type to an integer code; getEntries() lists both constants in declaration
 * order.
 */
package com.evridor.wepod.ui.screens.weclub.purchases;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeClubPurchaseType {
    Draw(1),
    Discount(2);

    private static final EnumEntries<WeClubPurchaseType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    WeClubPurchaseType(int value) {
        this.value = value;
    }

    /**
     * get() and getValue() read the same field, so Discount gives 2 from either.
     */
    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<WeClubPurchaseType> getEntries() {
        return $ENTRIES;
    }
}
