/*
 * Maps three transfer states to codes 0 to 2 that equal their ordinals, with get() and getValue()
 * reading the same field.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WepodTransferStatus {
    /**
     * Codes match PolTransferListStatus constant for constant: PENDING 0, SUCCESS 1, FAILURE 2.
     */
    PENDING(0),
    SUCCESS(1),
    FAILURE(2);

    private static final EnumEntries<WepodTransferStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    WepodTransferStatus(int i) {
        this.value = i;
    }

    public static EnumEntries<WepodTransferStatus> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
