/*
 * Ties each ticket status to an integer code read with get(); getEntries() lists the three
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.support.ticket.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketStatus {
    /**
     * Codes start at 1, one above each ordinal: Open 1, Close 2, InProgress 3.
     */
    Open(1),
    Close(2),
    InProgress(3);

    private static final EnumEntries<TicketStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    TicketStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<TicketStatus> getEntries() {
        return $ENTRIES;
    }
}
