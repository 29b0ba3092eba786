/*
 * Names two smart-transfer flow types, PAYA with code 1 and SATNA with code 2; get and getValue
 * return the same code.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayaFlowType {
    PAYA(1),
    SATNA(2);

    /**
     * Cached once, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    PayaFlowType(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
