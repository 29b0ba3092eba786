/*
 * Maps nine status constants to the ints 0 through 8, returned by get(); in the current order each
 * code equals the constant's ordinal, from UNSPECIFIED at 0 to FINAL_REJECTED at 8.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MicroLoanFragmentVisitStatusValues {
    UNSPECIFIED(0),
    READY_TO_APPLY(1),
    APPLIED(2),
    BRANCH_SELECTED(3),
    BRANCH_REJECTED(4),
    BRANCH_CONFIRMED_WAITING_TO_GET_CARD(5),
    ACTIVATED_CARD_RECEIVED(6),
    WAITING(7),
    FINAL_REJECTED(8);

    /**
     * Stored per constant rather than taken from ordinal(), so inserting a constant does not shift
     * existing codes.
     */
    private final int intValue;
    private static final EnumEntries<MicroLoanFragmentVisitStatusValues> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    MicroLoanFragmentVisitStatusValues(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<MicroLoanFragmentVisitStatusValues> getEntries() {
        return ENTRIES;
    }
}
