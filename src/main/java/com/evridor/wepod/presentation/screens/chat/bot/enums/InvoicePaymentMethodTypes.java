/*
 * Maps invoice payment methods to int codes, WALLET 1 through CREDIT_CARD 4, read by get();
 * getEntries() returns them in declaration order, which here matches ascending code order, so
 * USAGE_CREDIT at ordinal 2 has code 3.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Invoice Payment Method Types
 **/
public enum InvoicePaymentMethodTypes {
    WALLET(1),
    MICROLOAN(2),
    USAGE_CREDIT(3),
    CREDIT_CARD(4);

    private static final EnumEntries<InvoicePaymentMethodTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    InvoicePaymentMethodTypes(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<InvoicePaymentMethodTypes> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
