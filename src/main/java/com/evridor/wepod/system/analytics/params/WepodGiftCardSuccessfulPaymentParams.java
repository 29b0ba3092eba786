/*
 * Maps AMOUNT to plain "amount" and CARD_ID to "id"; get() returns each constant's stored string.
 */
package com.evridor.wepod.system.analytics.params;

public enum WepodGiftCardSuccessfulPaymentParams {

    AMOUNT("amount"),
    CARD_ID("id");

    private final String stringValue;

    WepodGiftCardSuccessfulPaymentParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
