/*
 * Tells two token kinds apart, and each kind has an int code that get returns.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TokenType {
    WEPOD(2),
    SSO(1);

    private final int intValue;

    TokenType(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The first constant, at ordinal 0, returns 2, and SSO returns 1, so the code cannot be
     * derived from the ordinal.
     */
    public int get() {
        return intValue;
    }
}
