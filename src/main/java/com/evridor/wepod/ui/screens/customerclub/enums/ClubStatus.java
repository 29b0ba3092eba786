/*
 * Maps club status constants to int codes 1 through 4 in declaration order, returned by get().
 */
package com.evridor.wepod.ui.screens.customerclub.enums;

public enum ClubStatus {

    ACTIVE(1),

    AWAIT(2),

    EXPIRED(3),

    CLOSED(4);

    private final int intValue;

    ClubStatus(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
