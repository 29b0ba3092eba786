/*
 * Lists installment states, each with a fixed integer code from 0 to 8 that get() returns,
 * matching declaration order.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan;

public enum InstallmentStatus {
    UNKNOWN(0),
    CREATED_PRE_PAYMENT(1),
    CREATED_PAYMENT(2),
    INCOMPLETE_PRE_PAYMENT(3),
    INCOMPLETE_PAYMENT(4),
    DEFERRED_INCOMPLETE_PAYMENT(5),
    DEFERRED_PAYMENT(6),
    PRE_SETTLED(7),
    DONE(8);


    private final int intValue;

    InstallmentStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }


}
