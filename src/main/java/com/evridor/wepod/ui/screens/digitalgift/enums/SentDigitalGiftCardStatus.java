package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Maps the sent gift card states to the codes 0 to 3, with ALL at 0, then New, Shared and
 * Activated. get() reads a code, and getEntries() lists them in declaration order.
 */
public enum SentDigitalGiftCardStatus {
    ALL(0),
    New(1),
    Shared(2),
    Activated(3);

    private static final EnumEntries<SentDigitalGiftCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private SentDigitalGiftCardStatus(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<SentDigitalGiftCardStatus> getEntries() {
        return $ENTRIES;
    }
}
