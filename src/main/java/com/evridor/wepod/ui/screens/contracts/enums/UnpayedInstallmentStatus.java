/*
 * Tags each state with an integer code from 1 to 6, and get() and getValue() both return that same
 * field.
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnpayedInstallmentStatus {
    UN_USED(1),
    INSTALLMENTS_NOT_CREATED(2),
    INSTALLMENTS_UPDATED(3),
    INSTALLMENTS_NOT_UPDATED(4),
    INSTALLMENTS_SETTLED(5),
    INSTALLMENTS_PROCESSING_PAYMENT(6);

    private static final EnumEntries<UnpayedInstallmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Always the ordinal plus one: UN_USED, with ordinal 0, has code 1, and
     * INSTALLMENTS_PROCESSING_PAYMENT, with ordinal 5, has code 6.
     */
    private final int value;

    UnpayedInstallmentStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<UnpayedInstallmentStatus> getEntries() {
        return $ENTRIES;
    }
}
