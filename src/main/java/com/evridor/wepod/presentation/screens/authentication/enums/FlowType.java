/*
 * Identifies which authentication flow is in progress; each kind carries an int code that get
 * exposes.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowType {
    RESET_PASSWORD(2),
    NORMAL(1),
    CHANGE_MOBILE_DUPLICATED(3);

    private final int intValue;

    FlowType(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The codes do not follow declaration order: RESET_PASSWORD is declared first, at ordinal 0,
     * yet returns 2. Never use ordinal() in place of get().
     */
    public int get() {
        return intValue;
    }
}
