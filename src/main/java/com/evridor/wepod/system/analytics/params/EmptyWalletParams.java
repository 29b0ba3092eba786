/*
 * A single constant, SERVICE, whose get() returns the fixed key "service".
 */
package com.evridor.wepod.system.analytics.params;

public enum EmptyWalletParams {

    SERVICE("service");

    private final String stringValue;

    EmptyWalletParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
