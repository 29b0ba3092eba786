/*
 * Maps the gift credit statuses to the codes 1 to 6, read through get(). ALL (5) and SENT_OR_USED
 * (6) are ordinary constants with their own codes, not combinations worked out from other
 * constants.
 */
package com.evridor.wepod.ui.screens.digitalgift.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftCreditStatus {
    NEW(1),
    USED(2),
    CANCELED(3),
    SENT(4),
    ALL(5),
    SENT_OR_USED(6);

    private static final EnumEntries<DigitalGiftCreditStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private DigitalGiftCreditStatus(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public static EnumEntries<DigitalGiftCreditStatus> getEntries() {
        return $ENTRIES;
    }
}
