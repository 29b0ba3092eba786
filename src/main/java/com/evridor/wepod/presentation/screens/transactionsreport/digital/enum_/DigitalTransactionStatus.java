/*
 * Maps three transaction outcomes to codes 1 to 3; PENDING is 3 here, whereas the two transfer
 * status enums in this package give PENDING 0.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalTransactionStatus {
    SUCCESS(1),
    FAILURE(2),
    PENDING(3);

    private static final EnumEntries<DigitalTransactionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    DigitalTransactionStatus(int i) {
        this.value = i;
    }

    public static EnumEntries<DigitalTransactionStatus> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code, e.g. 2 for FAILURE.
     */
    public final int get() {
        return this.value;
    }
}
