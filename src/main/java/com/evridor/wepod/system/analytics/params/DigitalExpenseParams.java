/*
 * Maps ID to "id" and STATUS to "status"; get() returns the string stored for each constant.
 */
package com.evridor.wepod.system.analytics.params;

public enum DigitalExpenseParams {

    ID("id"),
    STATUS("status");

    private final String stringValue;

    DigitalExpenseParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
