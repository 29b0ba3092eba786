/*
 * Maps three transfer list states to codes 0 to 2 that equal their ordinals, exposed identically
 * through get() and getValue().
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PolTransferListStatus {
    /**
     * PENDING is 0 here, unlike DigitalTransactionStatus where PENDING is 3, while SUCCESS and
     * FAILURE share codes 1 and 2 with it.
     */
    PENDING(0),
    SUCCESS(1),
    FAILURE(2);

    private static final EnumEntries<PolTransferListStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PolTransferListStatus(int i) {
        this.value = i;
    }

    public static EnumEntries<PolTransferListStatus> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    public final int getValue() {
        return this.value;
    }
}
