/*
 * Gives the two Sheba transfer kinds fixed integer codes: PAYA is 1 and SATNA is 2.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShebaTransferType {
    PAYA(1),
    SATNA(2);

    private static final EnumEntries<ShebaTransferType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ShebaTransferType(int value) {
        this.value = value;
    }

    public static EnumEntries<ShebaTransferType> getEntries() {
        return ENTRIES;
    }

    /**
     * get() and getValue() both return the stored code, so either can be used; for SATNA each
     * gives 2.
     */
    public final int get() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
