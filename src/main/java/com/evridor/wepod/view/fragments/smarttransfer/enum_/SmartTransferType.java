/*
 * Numbers the six smart-transfer kinds from 1 to 6 in declaration order, storing each code in
 * value and exposing it through both get and getValue, which return the same number.
 */
package com.evridor.wepod.view.fragments.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferType {
    WEPOD_TRANSFER(1),
    CARD_TO_CARD_TRANSFER(2),
    PAYA_TRANSFER(3),
    POL_TRANSFER(4),
    DEPOSIT_TO_DEPOSIT_TRANSFER(5),
    SATNA_TRANSFER(6);

    private static final EnumEntries<SmartTransferType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SmartTransferType(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<SmartTransferType> getEntries() {
        return $ENTRIES;
    }
}
