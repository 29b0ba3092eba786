/*
 * Maps each card-to-card inquiry result to a fixed integer code read through getValue():
 * UNSPECIFIED is 0, SUCCESS 1 and FAILED 2.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.enum_;

public enum CardToCardTransactionInquiryStatus {
    UNSPECIFIED(0),
    SUCCESS(1),
    FAILED(2);

    private static final kotlin.enums.EnumEntries<CardToCardTransactionInquiryStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * The code is stored rather than taken from ordinal(), so reordering the constants would not
     * change it, even though the two match today.
     */
    private final int value;

    CardToCardTransactionInquiryStatus(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<CardToCardTransactionInquiryStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
