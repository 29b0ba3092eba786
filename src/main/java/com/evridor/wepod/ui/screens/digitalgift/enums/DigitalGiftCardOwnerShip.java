/*
 * Maps the two gift card ownership views, received and sent, to the codes 1 and 2, read through
 * get(). getEntries() lists both in declaration order.
 */
package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftCardOwnerShip {
    RECEIVED_GIFT_CARDS(1),
    SENT_GIFT_CARDS(2);

    private static final EnumEntries<DigitalGiftCardOwnerShip> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private DigitalGiftCardOwnerShip(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<DigitalGiftCardOwnerShip> getEntries() {
        return $ENTRIES;
    }
}
