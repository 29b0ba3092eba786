/*
 * Pairs six credit statuses with the integer codes 1 to 6 in declaration order, so each code
 * equals ordinal plus one, and returns a code through get().
 */
package com.evridor.wepod.presentation.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftCreditStatus {
    NEW(1),
    USED(2),
    CANCELED(3),
    SENT (4),
    ALL(5),
    SENT_OR_USED(6);

    private final int value;
    private DigitalGiftCreditStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    /**
     * Built once from values() when the class loads, so each getEntries call returns the same
     * list.
     */
    private static final EnumEntries<DigitalGiftCreditStatus> ENTRIES =
            EnumEntriesKt.enumEntries(values());
    public static EnumEntries<DigitalGiftCreditStatus> getEntries() {
        return ENTRIES;
    }
}
