/*
 * Maps each constant to a fixed key through get(); AMOUNT returns "ewAmount", not "amount".
 */
package com.evridor.wepod.system.analytics.params;

public enum ActivationCyberGiftCardParams {

    AMOUNT("ewAmount"),
    CARD_ID("id");

    private final String stringValue;

    ActivationCyberGiftCardParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
