/*
 * A single constant, AMOUNT, whose get() returns "ewAmount" and not the constant's lowercased
 * name.
 */
package com.evridor.wepod.system.analytics.params;

public enum DepositWalletParams {

    AMOUNT("ewAmount");

    private final String stringValue;

    DepositWalletParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
