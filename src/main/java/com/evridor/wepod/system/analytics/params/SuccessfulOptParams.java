/*
 * Maps USER_ID to "user_id" and SIGN_UP_DATE to "sign_up_date"; get() returns the stored string
 * unchanged.
 */
package com.evridor.wepod.system.analytics.params;

public enum SuccessfulOptParams {

    USER_ID("user_id"),
    SIGN_UP_DATE("sign_up_date");

    private final String stringValue;

    SuccessfulOptParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
