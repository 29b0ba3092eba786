/*
 * Holds the filter choices for received gift cards with codes 0 to 2, where ALL is 0, and get()
 * returns the code.
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedDigitalGiftCardFilterStatus {
    ALL(0),
    NotActivated(1),
    Activated(2);

    /**
     * The codes differ from ReceivedDigitalGiftCardStatus, which has the same constant names:
     * NotActivated is 1 here but 2 there, and Activated is 2 here but 3 there.
     */
    private final int value;

    private ReceivedDigitalGiftCardFilterStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    private static final EnumEntries<ReceivedDigitalGiftCardFilterStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ReceivedDigitalGiftCardFilterStatus> getEntries() {
        return ENTRIES;
    }
}
