/*
 * Two selection modes carry integer codes that run opposite to declaration order: BY_DATE is
 * ordinal 0 with code 2, and BY_COUNT is ordinal 1 with code 1.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalTransactionSelectionType {
    BY_DATE(2),
    BY_COUNT(1);

    private static final EnumEntries<DigitalTransactionSelectionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    DigitalTransactionSelectionType(int i) {
        this.value = i;
    }

    public static EnumEntries<DigitalTransactionSelectionType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }

    /**
     * Returns the same field as get(), so both accessors agree.
     */
    public final int getValue() {
        return this.value;
    }
}
