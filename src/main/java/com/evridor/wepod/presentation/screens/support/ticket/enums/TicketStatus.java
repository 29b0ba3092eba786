/*
 * Pairs each ticket status with a fixed integer code starting at 1, so codes run one above
 * ordinals (Close has ordinal 1 and code 2).
 */
package com.evridor.wepod.presentation.screens.support.ticket.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketStatus {
    Open(1),
    Close(2),
    InProgress(3);

    /**
     * Built once from values() at class load; getEntries hands back this same list on every call.
     */
    private static final EnumEntries<TicketStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    TicketStatus(int i) {
        this.intValue = i;
    }

    public static EnumEntries<TicketStatus> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
