/*
 * Maps twelve settlement states to codes 0 through 11, declared in code order so each code equals
 * its ordinal, with SettlementUnknown holding 0.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionStatus {
    SettlementUnknown(0),
    SettlementDone(1),
    SettlementRequested(2),
    SettlementSent(3),
    SettlementCanceled(4),
    SettlementExceptionInSending(5),
    SettlementConfirming(6),
    SettlementRejected(7),
    SettlementWaitingCardToCardPool(8),
    SettlementWaitForSending(9),
    SettlementWaitingForAutoConfirm(10),
    SettlementFailed(11);

    private static final EnumEntries<TransactionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    TransactionStatus(int i) {
        this.intValue = i;
    }

    public static EnumEntries<TransactionStatus> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code rather than ordinal(); the two match now, but inserting a constant
     * mid-list would shift ordinals while these codes stay put.
     */
    public final int get() {
        return this.intValue;
    }
}
