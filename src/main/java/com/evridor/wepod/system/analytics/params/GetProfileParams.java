/*
 * A single constant, LEVEL, whose get() returns the fixed key "level".
 */
package com.evridor.wepod.system.analytics.params;

public enum GetProfileParams {

    LEVEL("level");

    private final String stringValue;

    GetProfileParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
