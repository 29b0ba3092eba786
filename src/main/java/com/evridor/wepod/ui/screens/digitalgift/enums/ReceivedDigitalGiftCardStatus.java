/*
 * Maps the received gift card states to codes, with ALL at 0, NotActivated at 2 and Activated at
 * 3. No constant has the code 1, so a lookup by code finds nothing for 1.
 */
package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedDigitalGiftCardStatus {
    ALL(0),
    NotActivated(2),
    Activated(3);

    private static final EnumEntries<ReceivedDigitalGiftCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private ReceivedDigitalGiftCardStatus(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<ReceivedDigitalGiftCardStatus> getEntries() {
        return $ENTRIES;
    }
}
