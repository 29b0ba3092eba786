/*
 * Maps AMOUNT to "amount" and TRANSACTION_ID to "id", not "transaction_id", through get().
 */
package com.evridor.wepod.system.analytics.params;

public enum InquiryFeePaymentParams {

    AMOUNT("amount"),
    TRANSACTION_ID("id");

    private final String stringValue;

    InquiryFeePaymentParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
