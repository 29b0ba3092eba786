/*
 * Six single sign-on redirect kinds coded 1 to 6, so each code is its ordinal plus one.
 */
package com.evridor.wepod.presentation.screens.authentication.sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SsoRedirectType {
    /**
     * NONE is coded 1, not 0, and both get() and getIntValue() return that same value.
     */
    NONE(1),
    FINISH_AUTHORIZATION(2),
    LOGOUT(3),
    FORGOT_PASSWORD(4),
    FINISH_RESET_PASSWORD(5),
    FINISH_FORGOT_PASSWORD(6);

    private static final EnumEntries<SsoRedirectType> entries = EnumEntriesKt.enumEntries(values());

    private final int intValue;

    SsoRedirectType(int i) {
        intValue = i;
    }

    public int get() {
        return intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static EnumEntries<SsoRedirectType> getEntries() {
        return entries;
    }
}
