/*
 * Maps the single ticket note kind to the integer code it carries, and caches the constant list
 * once when the class loads.
 */
package com.evridor.wepod.presentation.screens.support.ticket.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketNoteType {
    SUPPORT_MESSAGE(1);

    private static final EnumEntries<TicketNoteType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    TicketNoteType(int i) {
        this.intValue = i;
    }

    public static EnumEntries<TicketNoteType> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code, so SUPPORT_MESSAGE gives 1 rather than its ordinal 0.
     */
    public final int get() {
        return this.intValue;
    }
}
