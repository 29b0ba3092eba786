/*
 * Maps Pol inquiry results to integer codes read through getValue(): UNSPECIFIED is 0, SUCCESS 1
 * and FAILED 2.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PolTransactionInquiryStatus {
    UNSPECIFIED(0),
    SUCCESS(1),
    FAILED(2);

    private static final EnumEntries<PolTransactionInquiryStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes are the same as CardToCardTransactionInquiryStatus's, but the two are separate
     * types, so a constant of one can't be passed where the other is expected.
     */
    private final int value;

    PolTransactionInquiryStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<PolTransactionInquiryStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
