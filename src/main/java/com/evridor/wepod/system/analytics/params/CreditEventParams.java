/*
 * A single constant, CREDIT, whose get() returns the fixed key "credit".
 */
package com.evridor.wepod.system.analytics.params;

public enum CreditEventParams {

    CREDIT("credit");

    private final String stringValue;

    CreditEventParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
