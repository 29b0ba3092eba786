/*
 * A single constant, ID, whose get() returns the fixed key "id".
 */
package com.evridor.wepod.system.analytics.params;

public enum DigitalExpenseRevokeParams {

    ID("id");

    private final String stringValue;

    DigitalExpenseRevokeParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
