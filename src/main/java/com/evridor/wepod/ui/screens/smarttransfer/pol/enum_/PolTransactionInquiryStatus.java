/*
 * Ties each inquiry result to an integer code read with getValue(); getEntries() lists the three
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PolTransactionInquiryStatus {
    /**
     * Codes run 0, 1, 2 and so match each constant's ordinal.
     */
    UNSPECIFIED(0),
    SUCCESS(1),
    FAILED(2);

    private static final EnumEntries<PolTransactionInquiryStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PolTransactionInquiryStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<PolTransactionInquiryStatus> getEntries() {
        return $ENTRIES;
    }
}
