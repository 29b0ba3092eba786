/*
 * Twelve settlement states of a transaction, coded 0 to 11 in declaration order and read through
 * get().
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum for transaction status types
 */

public enum TransactionStatus {
    /**
     * Codes are given explicitly and happen to match ordinals; for example, SettlementRejected is
     * eighth and coded 7. get() reads the explicit code, not the position.
     */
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

    private static final EnumEntries<TransactionStatus> entries = EnumEntriesKt.enumEntries(TransactionStatus.values());

    private final int intValue;

    TransactionStatus(int i) {
        this.intValue = i;
    }

    public int get() {
        return intValue;
    }

    public static EnumEntries<TransactionStatus> getEntries() {
        return entries;
    }
}
