/*
 * Each status carries a fixed code of 1–3 through getValue, which differs from ordinal() (0–2).
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.enums;

public enum TwoFactorAuthenticationStatus {
    ENABLED(1), DISABLED(2), NOT_ALLOWED(3);

    private final int value;

    TwoFactorAuthenticationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
