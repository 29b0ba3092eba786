/*
 * A single constant, FLAVOR, whose get() returns the fixed key "flavor".
 */
package com.evridor.wepod.system.analytics.params;

public enum HelloParams {

    FLAVOR("flavor");

    private final String stringValue;

    HelloParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
