/*
 * Says whether a reset is a password change or a forgotten-password recovery; each kind carries an
 * int code.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResetPasswordType {
    CHANGE_PASSWORD(2),
    FORGOT_PASSWORD(1);

    private final int intValue;

    ResetPasswordType(int intValue) {
        this.intValue = intValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * CHANGE_PASSWORD is declared first yet returns 2, and FORGOT_PASSWORD returns 1, so the
     * ordinal and the code differ.
     */
    public int get() {
        return intValue;
    }
}
