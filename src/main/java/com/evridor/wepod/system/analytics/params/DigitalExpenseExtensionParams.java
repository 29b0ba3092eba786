/*
 * A single constant, ID, whose get() returns the fixed key "id" set by the constructor.
 */
package com.evridor.wepod.system.analytics.params;

public enum DigitalExpenseExtensionParams {

    ID("id");

    private final String stringValue;

    DigitalExpenseExtensionParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
