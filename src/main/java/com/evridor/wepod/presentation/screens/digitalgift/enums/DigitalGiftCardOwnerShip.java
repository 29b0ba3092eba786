/*
 * Maps the two gift card ownership sides to integer codes that get() returns, and exposes all
 * constants as a Kotlin EnumEntries list built once.
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftCardOwnerShip {
    RECEIVED_GIFT_CARDS(1),
    SENT_GIFT_CARDS(2);

    private static final EnumEntries<DigitalGiftCardOwnerShip> ENTRIES = EnumEntriesKt
            .enumEntries(values());

    /**
     * Holds 1 for RECEIVED_GIFT_CARDS and 2 for SENT_GIFT_CARDS.
     */
    private final int value;

    DigitalGiftCardOwnerShip(int value) {
        this.value = value;
    }

    public static EnumEntries<DigitalGiftCardOwnerShip> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }
}
