/*
 * Maps each request status constant to a fixed int code, exposed through getValue; UNSPECIFIED
 * holds 0.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.enum_;

public enum AutoPhysicalCardRequestStatus {

    UNSPECIFIED(0),

    IN_PROGRESS(1),

    FAILED(2),

    DONE(3);

    private final int value;

    AutoPhysicalCardRequestStatus(int configuredValue) {
        this.value = configuredValue;
    }

    public final int getValue() {
        return this.value;
    }
}
