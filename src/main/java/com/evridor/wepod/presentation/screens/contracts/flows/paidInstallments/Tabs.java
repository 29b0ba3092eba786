/*
 * Defines the two package-private tabs, each with an int code; get() and getValue() return the
 * same field.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Tabs {
    /**
     * UNPAID comes first with code 2 and PAID second with code 1, so ordinal order is the reverse
     * of code order.
     */
    UNPAID(2), PAID(1);


    private static final EnumEntries<Tabs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    Tabs(int s) {
        value = s;
    }

    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<Tabs> getEntries() {
        return $ENTRIES;
    }
}
