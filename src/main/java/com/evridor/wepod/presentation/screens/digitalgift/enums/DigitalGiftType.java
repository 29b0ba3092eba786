/*
 * Tags the two digital gift kinds with integer codes returned by get(), 1 for a card and 2 for a
 * credit, with the constants listed through getEntries.
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftType {
    DIGITAL_GIFT_CARD(1),
    DIGITAL_GIFT_CREDIT(2);

    private final int value;

    private DigitalGiftType(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    /**
     * Created once from values() and shared by every getEntries caller.
     */
    private static final EnumEntries<DigitalGiftType> ENTRIES = EnumEntriesKt
            .enumEntries(values());

    public static EnumEntries<DigitalGiftType> getEntries() {
        return ENTRIES;
    }
}
