/*
 * A single constant, STAR, whose get() returns the fixed key "star".
 */
package com.evridor.wepod.system.analytics.params;

public enum RatingSubmitParams {

    STAR("star");

    private final String stringValue;

    RatingSubmitParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }
}
