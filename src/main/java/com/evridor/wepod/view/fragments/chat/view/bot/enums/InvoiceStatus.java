/*
 * Four invoice states with codes 1 to 4 in declaration order.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvoiceStatus {
    PAYABLE(1),
    PAID(2),
    CLOSED(3),
    CANCELLED(4);

    private static final EnumEntries<InvoiceStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code equals its ordinal plus one; for example, PAID is ordinal 1 and code 2.
     */
    private final int intValue;

    InvoiceStatus(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<InvoiceStatus> getEntries() {
        return $ENTRIES;
    }
}
