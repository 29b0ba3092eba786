/*
 * Integer-coded states of a loan transaction, from None (0) through Created (8); the codes get()
 * returns match the declaration order.
 */
package com.evridor.wepod.system.enums;

public enum LoanTransactionStatus {
    None(0),
    Revoked(1),
    Canceled(2),
    Waiting(3),

    Sending(4),
    Register(5),
    Failed(6),
    Done(7),
    Created(8);

    private final int intValue;

    LoanTransactionStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }
}
