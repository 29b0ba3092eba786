/*
 * Holds a single ticket note type whose integer code is read with get(); getEntries() returns a
 * one-element list.
 */
package com.evridor.wepod.ui.screens.support.ticket.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketNoteType {
    /**
     * Its code is 1 while its ordinal is 0.
     */
    SUPPORT_MESSAGE(1);

    private static final EnumEntries<TicketNoteType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    TicketNoteType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<TicketNoteType> getEntries() {
        return $ENTRIES;
    }
}
