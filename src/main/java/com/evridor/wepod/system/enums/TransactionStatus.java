/*
 * Maps ten settlement states to the int codes returned by get(), from SettlementDone to
 * SettlementWaitingForAutoConfirm.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionStatus {
    /**
     * Codes run 1 to 10 in declaration order, each one more than its ordinal, so SettlementDone is
     * 1, not 0.
     */
    SettlementDone(1),
    SettlementRequested(2),
    SettlementSent(3),
    SettlementCanceled(4),
    SettlementExceptionInSending(5),
    SettlementConfirming(6),
    SettlementRejected(7),
    SettlementWaitingCardToCardPool(8),
    SettlementWaitForSending(9),
    SettlementWaitingForAutoConfirm(10);

    private final int intValue;
    private static final EnumEntries<TransactionStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    TransactionStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<TransactionStatus> getEntries() {
        return ENTRIES;
    }
}
