/*
 * Gives each receipt outcome, success, failure or pending, a stored int code; get and getValue
 * both return that code.
 */
package com.evridor.wepod.presentation.components.receipt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceiptStatus {
    SUCCESS(0), FAILURE(1), PENDING(2);

    private final int value;

    ReceiptStatus(int value) {
        this.value = value;
    }

    /**
     * Same result as getValue, since both read the same field; for example, PENDING gives 2.
     */
    public int get() {
        return value;
    }
    public int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
