/*
 * A single constant, COUNT, whose get() returns the fixed key "count".
 */
package com.evridor.wepod.system.analytics.params;

public enum SavingPlanParams {

    COUNT("count");

    private final String stringValue;

    SavingPlanParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
