/*
 * Maps AMOUNT to "ewAmount" and CARD_ID to "id"; get() returns each constant's stored string.
 */
package com.evridor.wepod.system.analytics.params;

public enum WepodGiftCardActivationParams {

    AMOUNT("ewAmount"),
    CARD_ID("id");

    private final String stringValue;

    WepodGiftCardActivationParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
