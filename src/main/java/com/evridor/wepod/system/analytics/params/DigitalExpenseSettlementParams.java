/*
 * Maps ID to "id" and AMOUNT to "amount"; get() returns the string each constant was built with.
 */
package com.evridor.wepod.system.analytics.params;

public enum DigitalExpenseSettlementParams {

    ID("id"),
    AMOUNT("amount");

    private final String stringValue;

    DigitalExpenseSettlementParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
