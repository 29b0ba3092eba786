/*
 * Gives each invoice status an int code, PAYABLE 1, PAID 2, CLOSED 3 and CANCELLED 4, returned by
 * get(); getEntries() lists the statuses in that same ascending order.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Invoice Status
 **/
public enum InvoiceStatus {
    PAYABLE(1),
    PAID(2),
    CLOSED(3),
    CANCELLED(4);

    private static final EnumEntries<InvoiceStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    InvoiceStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<InvoiceStatus> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
