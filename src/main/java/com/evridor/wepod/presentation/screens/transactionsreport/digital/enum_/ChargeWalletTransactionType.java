/*
 * Assigns each wallet charge filter an integer code; ALL takes 0 and the rest run 1 to 5 in
 * declaration order, so each code equals its ordinal.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeWalletTransactionType {
    ALL(0),
    CARD_TO_CARD(1),
    POL(2),
    PAYA(3),
    SATNA(4),
    GATEWAY(5);

    private static final EnumEntries<ChargeWalletTransactionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChargeWalletTransactionType(int i) {
        this.value = i;
    }

    public static EnumEntries<ChargeWalletTransactionType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    /**
     * Reads the same field as get(), so the two accessors return the same number for every
     * constant.
     */
    public final int getValue() {
        return this.value;
    }
}
