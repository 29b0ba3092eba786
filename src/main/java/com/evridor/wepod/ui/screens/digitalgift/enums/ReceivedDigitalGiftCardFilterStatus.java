/*
 * Maps the received gift card filter options to the codes 0, 1 and 2. The same names in
 * ReceivedDigitalGiftCardStatus carry 0, 2 and 3, so codes must not be swapped between the two
 * enums.
 */
package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedDigitalGiftCardFilterStatus {
    ALL(0),
    NotActivated(1),
    Activated(2);

    private static final EnumEntries<ReceivedDigitalGiftCardFilterStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private ReceivedDigitalGiftCardFilterStatus(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<ReceivedDigitalGiftCardFilterStatus> getEntries() {
        return $ENTRIES;
    }
}
