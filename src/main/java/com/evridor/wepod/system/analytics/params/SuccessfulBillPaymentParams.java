/*
 * A single constant, AMOUNT, whose get() returns "amount"; the value is set once by the
 * constructor.
 */
package com.evridor.wepod.system.analytics.params;

public enum SuccessfulBillPaymentParams {

    AMOUNT("amount");

    private final String stringValue;

    SuccessfulBillPaymentParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
