/*
 * Maps digital card states to int codes from -1 to 7, where DISABLED is the only negative code and
 * 5 is skipped.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalCardStatus {

    DISABLED(-1),
    NONE(0),
    CREATED(1),
    ACCEPTED(2),
    REJECTED(3),
    ACTIVATED(4),
    DEACTIVATED(6),
    BLOCKED(7);

    private static final EnumEntries<DigitalCardStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    DigitalCardStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<DigitalCardStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code, not ordinal(); e.g. CREATED is ordinal 2 but code 1.
     */
    public final int get() {
        return intValue;
    }

}
