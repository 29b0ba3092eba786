/*
 * Assigns four payment outcomes the int codes 1 to 4, read through getValue().
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionReportPaymentStatus {
    /**
     * Codes start at 1, so each is its ordinal plus one and no constant has code 0.
     */
    SUCCESS(1),
    FAILURE(2),
    IN_PROGRESS(3),
    UNKNOWN(4);

    private final int value;

    private static final EnumEntries<TransactionReportPaymentStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    TransactionReportPaymentStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<TransactionReportPaymentStatus> getEntries() {
        return ENTRIES;
    }
}
