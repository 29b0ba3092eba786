/*
 * Enumerates loan transaction states with int codes 0 to 8, equal to their declaration order.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoanTransactionStatus {

    /**
     * Constants use mixed-case names, so name() yields strings such as "Waiting" rather than upper
     * case.
     */
    None(0),
    Revoked(1),
    Canceled(2),
    Waiting(3),
    Sending(4),
    Register(5),
    Failed(6),
    Done(7),
    Created(8);

    private static final EnumEntries<LoanTransactionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    LoanTransactionStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<LoanTransactionStatus> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return intValue;
    }
}
