/*
 * A single constant, BANK, whose get() returns the fixed key "bank".
 */
package com.evridor.wepod.system.analytics.params;

public enum AddCardNumberParams {

    BANK("bank");

    private final String stringValue;

    AddCardNumberParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
