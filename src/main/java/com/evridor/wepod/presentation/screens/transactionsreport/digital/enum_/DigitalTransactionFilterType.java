/*
 * Gives each digital transaction filter an integer code from 1 for ALL to 10 for CARD_TO_CARD, one
 * above its ordinal, and caches the constant list once at class load for getEntries.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalTransactionFilterType {
    ALL(1),
    BILL(2),
    SETTLEMENT(3),
    MONEY_TRANSFER_TO_CONTACT(4),
    MONEY_TRANSFER_FROM_CONTACT(5),
    CREDIT(6),
    CYBER_GIFT_CARD(7),
    WEPOD_GIFT_CARD(8),
    POL_TRANSFER(9),
    CARD_TO_CARD(10);

    private static final EnumEntries<DigitalTransactionFilterType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    DigitalTransactionFilterType(int i) {
        this.intValue = i;
    }

    public static EnumEntries<DigitalTransactionFilterType> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code, not the ordinal: BILL has ordinal 1 and returns 2.
     */
    public final int get() {
        return this.intValue;
    }
}
