/*
 * Gives the received gift card states the codes 0, 2 and 3, which get() returns, and lists the
 * constants through a cached EnumEntries.
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedDigitalGiftCardStatus {
    ALL(0),
    NotActivated(2),
    Activated(3);

    /**
     * No constant has the code 1, so a code cannot be turned into an ordinal by subtracting one:
     * Activated has ordinal 2 and code 3.
     */
    private final int value;

    private ReceivedDigitalGiftCardStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    private static final EnumEntries<ReceivedDigitalGiftCardStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ReceivedDigitalGiftCardStatus> getEntries() {
        return ENTRIES;
    }
}
