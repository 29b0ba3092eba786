/*
 * Pairs each card-to-card inquiry outcome with a fixed integer code, from 0 for SUCCESS to 2 for
 * REVERSE, set once by the constructor.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardToCardTransactionInquiry {
    SUCCESS(0),
    FAILED(1),
    REVERSE(2);

    private static final EnumEntries<CardToCardTransactionInquiry> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CardToCardTransactionInquiry(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    /**
     * Returns the same code as get, so either accessor gives the same number.
     */
    public final int getValue() {
        return value;
    }

    public static EnumEntries<CardToCardTransactionInquiry> getEntries() {
        return $ENTRIES;
    }
}
