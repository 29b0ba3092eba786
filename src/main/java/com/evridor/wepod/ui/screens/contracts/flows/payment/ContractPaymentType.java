/*
 * Defines the fifteen contract payment flows, each tied to a fixed integer code from 1 to 15 in
 * declaration order. Callers read a flow's code with type() and get every flow from getEntries().
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contract payment flows; type() returns the numeric code of each flow.
 */
public enum ContractPaymentType {
    /**
     * Each code is written out in its constructor call rather than taken from ordinal().
     * Reordering the constants therefore leaves every type() result unchanged, but adding one
     * needs a code no other constant already uses.
     */
    CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT(1),
    CREDIT_CARD_SETTLEMENT_TOTAL(2),
    CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT(3),
    CREDIT_CARD_INSTALLMENT(4),

    CREDIT_CARD_INSTALLMENT_TOTAL(5),
    DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT(6),
    DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT(7),
    DIGITAL_EXPENSE_RECEIPT_PARTIAL(8),
    DIGITAL_EXPENSE_RECEIPT_TOTAL(9),

    DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL(10),
    DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL(11),
    DIGITAL_EXPENSE_RECEIPT_MULTI_STEP(12),
    DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE(13),
    DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT(14),

    DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT(15);

    /**
     * Built once when the enum class is initialised, from values() in declaration order.
     * getEntries() hands back this same list on every call.
     */
    private static final EnumEntries<ContractPaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ContractPaymentType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Returns the code given to the constructor, for example 4 for CREDIT_CARD_INSTALLMENT.
     */
    public int type() {
        return intValue;
    }

    public static EnumEntries<ContractPaymentType> getEntries() {
        return $ENTRIES;
    }
}
