/*
 * A single constant, AMOUNT, whose get() returns the fixed key "amount", not "ewAmount".
 */
package com.evridor.wepod.system.analytics.params;

public enum GetNewCardParams {

    AMOUNT("amount");

    private final String stringValue;

    GetNewCardParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
