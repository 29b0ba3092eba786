/*
 * Maps Sheba transfer states to integer codes: PENDING is 0, SUCCESS 1 and FAILURE 2.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShebaTransferState {
    PENDING(0),
    SUCCESS(1),
    FAILURE(2);

    private static final EnumEntries<ShebaTransferState> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ShebaTransferState(int value) {
        this.value = value;
    }

    public static EnumEntries<ShebaTransferState> getEntries() {
        return ENTRIES;
    }

    /**
     * get() and getValue() read the same field, so both return the same number for any constant.
     * For example, each gives 2 for FAILURE.
     */
    public final int get() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
