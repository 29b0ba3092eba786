/*
 * Gives the two inbox message kinds integer codes, and get() and getValue() return the same field.
 */
package com.evridor.wepod.presentation.screens.inbox.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InboxMessageType {
    /**
     * TRANSACTION_TYPE comes first, so ordinal 0 holds code 2 and ordinal 1 holds code 1, and the
     * order of getEntries does not follow the codes.
     */
    TRANSACTION_TYPE(2),
    NEWS_TYPE(1);

    private static final EnumEntries<InboxMessageType> ENTRIES =
            EnumEntriesKt.enumEntries(values());

    private final int value;
    private InboxMessageType (int value) { this.value = value;}

    public final int get() {
        return this.value;
    }

    public static EnumEntries<InboxMessageType> getEntries() {
        return ENTRIES;
    }

    public final int getValue() { return this.value; }
}
