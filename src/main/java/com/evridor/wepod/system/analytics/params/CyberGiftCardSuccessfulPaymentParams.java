/*
 * Maps AMOUNT to "amount" and CARD_ID to "id"; unlike the activation keys, this amount key is
 * plain "amount".
 */
package com.evridor.wepod.system.analytics.params;

public enum CyberGiftCardSuccessfulPaymentParams {

    AMOUNT("amount"),
    CARD_ID("id");

    private final String stringValue;

    CyberGiftCardSuccessfulPaymentParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
