/*
 * Maps the two partial installment payment modes to int codes 1 and 2, which type() returns.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial;

public enum PayInstallmentType {
    PARTIAL_WITH_AMOUNT_INPUT(1),
    PARTIAL_WITH_INSTALLMENT_AS_RECEIPT(2);

    private final int intValue;

    PayInstallmentType(int value) {
        this.intValue = value;
    }

    public final int type() {
        return this.intValue;
    }
}
