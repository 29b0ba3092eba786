/*
 * Four verification level states, each carrying an integer code from 0 to 3.
 */
package com.evridor.wepod.view.fragments.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelStatus {
    UNSPECIFIED(0),
    WAITING(1),
    ACCEPTED(2),
    REJECTED(3);

    private static final EnumEntries<LevelStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes start at 0 and rise in declaration order, so each code equals its ordinal; for
     * example, REJECTED is ordinal 3 and code 3.
     */
    private final int intValue;

    LevelStatus(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<LevelStatus> getEntries() {
        return $ENTRIES;
    }
}
