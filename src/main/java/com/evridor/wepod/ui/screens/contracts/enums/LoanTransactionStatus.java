/*
 * Lists loan transaction states with integer codes from 0 to 8, returned by get().
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoanTransactionStatus {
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
    /**
     * Each code equals the constant's ordinal, from None at 0 through Created at 8. Inserting a
     * constant mid-list would shift the ordinals after it but not their codes.
     */
    private final int intValue;

    LoanTransactionStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<LoanTransactionStatus> getEntries() {
        return $ENTRIES;
    }
}
