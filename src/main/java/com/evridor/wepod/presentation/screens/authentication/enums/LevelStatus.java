/*
 * Four review states, unspecified, waiting, accepted and rejected, each with an int code that get
 * returns.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelStatus {
    UNSPECIFIED(0),
    WAITING(1),
    ACCEPTED(2),
    REJECTED(3);

    private final int intValue;

    LevelStatus(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The codes run from 0 to 3 in declaration order, so UNSPECIFIED returns 0 and REJECTED
     * returns 3.
     */
    public int get() {
        return intValue;
    }
}
