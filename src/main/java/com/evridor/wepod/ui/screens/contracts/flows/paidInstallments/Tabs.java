/*
 * A package-private enum that gives the two tabs integer codes through get() and getValue(), which
 * return the same field.
 */
package com.evridor.wepod.ui.screens.contracts.flows.paidInstallments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Tabs {
    UNPAID(2),
    PAID(1);

    private static final EnumEntries<Tabs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * UNPAID has ordinal 0 but code 2, while PAID has ordinal 1 and code 1, so only PAID's code
     * matches its ordinal.
     */
    private final int value;

    Tabs(int value) {
        this.value = value;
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
