/*
 * A single constant, ID, whose get() returns the fixed key "id".
 */
package com.evridor.wepod.system.analytics.params;

public enum CancelDigitalExpenseParams {

    ID("id");

    private final String stringValue;

    CancelDigitalExpenseParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
