/*
 * Numbers the six transfer methods 1 to 6 in declaration order, so each code is currently its
 * ordinal plus one. get() and getValue() return the same stored code.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferType {
    WEPOD_TRANSFER(1),
    CARD_TO_CARD_TRANSFER(2),
    PAYA_TRANSFER(3),
    POL_TRANSFER(4),
    DEPOSIT_TO_DEPOSIT_TRANSFER(5),
    SATNA_TRANSFER(6);

    private static final EnumEntries<SmartTransferType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The code is stored separately from the ordinal. Inserting a constant mid-list would shift
     * ordinals, but existing codes would not change; POL_TRANSFER would still return 4.
     */
    private final int value;

    SmartTransferType(int value) {
        this.value = value;
    }

    public static EnumEntries<SmartTransferType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
