/*
 * Four invoice payment methods, each carrying an integer code from 1 to 4.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvoicePaymentMethodTypes {
    WALLET(1),
    MICROLOAN(2),
    USAGE_CREDIT(3),
    CREDIT_CARD(4);

    private static final EnumEntries<InvoicePaymentMethodTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code equals its ordinal plus one; for example, CREDIT_CARD is ordinal 3 and code 4. A
     * new constant keeps this only if it is appended with code 5.
     */
    private final int intValue;

    InvoicePaymentMethodTypes(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<InvoicePaymentMethodTypes> getEntries() {
        return $ENTRIES;
    }
}
