package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Maps the two digital gift kinds, card and credit, to the codes 1 and 2, read through get().
 * getEntries() lists both in declaration order.
 */
public enum DigitalGiftType {
    DIGITAL_GIFT_CARD(1),
    DIGITAL_GIFT_CREDIT(2);

    private static final EnumEntries<DigitalGiftType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    DigitalGiftType(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<DigitalGiftType> getEntries() {
        return $ENTRIES;
    }
}
