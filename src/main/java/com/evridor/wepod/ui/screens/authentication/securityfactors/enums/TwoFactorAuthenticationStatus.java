/*
 * Maps each two-factor authentication status to a fixed integer code, read through getValue.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TwoFactorAuthenticationStatus {
    ENABLED(1),
    DISABLED(2),
    NOT_ALLOWED(3);

    private static final EnumEntries<TwoFactorAuthenticationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code is one above the ordinal: ENABLED is ordinal 0 but value 1. Code that matches
     * these codes must use getValue, not ordinal().
     */
    private final int value;

    TwoFactorAuthenticationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<TwoFactorAuthenticationStatus> getEntries() {
        return $ENTRIES;
    }
}
