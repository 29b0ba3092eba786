/*
 * A single constant, BANK; get() returns the stored key "bank", set once by the constructor.
 */
package com.evridor.wepod.system.analytics.params;

public enum AddShebaNumberParams {

    BANK("bank");

    private final String stringValue;

    AddShebaNumberParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
