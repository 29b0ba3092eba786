/*
 * Maps physical card states to codes 0 to 7, but the declaration order does not follow the codes.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhysicalCardStatus {

    UNSPECIFIED(0),
    PRINT_REQUESTED(4),
    WAITING_FOR_PRINT(2),
    REJECTED(5),
    PRINTED(1),
    ACTIVATED(3),
    SENT_CARD(6),
    BLOCKED(7);

    private static final EnumEntries<PhysicalCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    PhysicalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<PhysicalCardStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Sorting by ordinal or by this code gives different orders, e.g. PRINTED is ordinal 4 but
     * code 1.
     */
    public final int get() {
        return intValue;
    }

}
