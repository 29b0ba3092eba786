/*
 * A single constant, PHONE_NUMBER, whose get() returns the fixed snake-case key "phone_number".
 */
package com.evridor.wepod.system.analytics.params;

public enum UnsuccessfulOtpParams {

    PHONE_NUMBER("phone_number");

    private final String stringValue;

    UnsuccessfulOtpParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
