/*
 * Lists the sent gift card states with the codes 0 to 3, which get() returns; ALL takes 0, so each
 * code equals the constant's ordinal.
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SentDigitalGiftCardStatus {
    ALL(0),
    New(1),
    Shared(2),
    Activated(3);

    private final int value;

    private SentDigitalGiftCardStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    private static final EnumEntries<SentDigitalGiftCardStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<SentDigitalGiftCardStatus> getEntries() {
        return ENTRIES;
    }
}
