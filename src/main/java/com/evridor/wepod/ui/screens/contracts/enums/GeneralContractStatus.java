/*
 * Maps applied-contract statuses to integer codes that skip some values, so a status's code and
 * its position in the list differ from ACTIVATED onward.
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Specifies the applied contract status.
 * */
public enum GeneralContractStatus {
    UNSPECIFIED(0),
    READY_TO_APPLY(1),
    APPLIED(2),
    ACTIVATED(4),
    EXPIRED(7),
    BANK_DEBTOR(8),
    NOT_USED(9),
    SETTLED(10),
    WAITING(11);

    private static final EnumEntries<GeneralContractStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes are 0, 1, 2, 4, 7, 8, 9, 10 and 11. ACTIVATED has ordinal 3 but code 4, and
     * WAITING has ordinal 8 but code 11, so ordinal() cannot stand in for get().
     */
    private final int intValue;

    /**
     * @param intValue value of the enum
     */
    GeneralContractStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<GeneralContractStatus> getEntries() {
        return $ENTRIES;
    }
}
