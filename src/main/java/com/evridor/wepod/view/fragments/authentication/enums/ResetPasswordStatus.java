/*
 * Four reset-password states with integer codes 0 to 3, the same set of codes as LevelStatus.
 */
package com.evridor.wepod.view.fragments.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResetPasswordStatus {
    UNSPECIFIED(0),
    WAITING(1),
    ACCEPTED(2),
    REJECTED(3);

    private static final EnumEntries<ResetPasswordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes start at 0 in declaration order, so each code equals its ordinal; for example,
     * ACCEPTED is ordinal 2 and code 2.
     */
    private final int intValue;

    ResetPasswordStatus(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<ResetPasswordStatus> getEntries() {
        return $ENTRIES;
    }
}
