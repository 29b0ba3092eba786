/*
 * Money request states with the sparse codes 1, 3, 5 and 6, read back through get().
 */
package com.evridor.wepod.system.enums;

public enum RequestMoneyStatus {
    New(1),
    Canceled(3),
    Paid(5),
    Rejected(6);

    private final int intValue;

    RequestMoneyStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
