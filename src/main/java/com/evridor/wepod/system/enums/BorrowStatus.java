/*
 * Borrow states, each holding a fixed integer code from 1 to 6 that get() returns.
 */
package com.evridor.wepod.system.enums;

public enum BorrowStatus {
    New(1),
    Paid(2),
    RePaid(3),
    ManualPaid(4),
    Canceled(5),
    Rejected(6);

    private final int intValue;

    BorrowStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

}
