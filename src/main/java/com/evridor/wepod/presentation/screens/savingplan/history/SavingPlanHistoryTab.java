/*
 * Holds the history tabs with codes that fall from 4 to 1 as the ordinals rise, so All has ordinal
 * 0 but code 4.
 */
package com.evridor.wepod.presentation.screens.savingplan.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingPlanHistoryTab {
    All(4),
    Active(3),
    Expired(2),
    Cancelled(1);


    private static final EnumEntries<SavingPlanHistoryTab> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;
    SavingPlanHistoryTab(int value) {
        this.value = value;
    }

    /**
     * Returns the same field as get(), so callers can use either.
     */
    public final int getValue() {
        return this.value;
    }
    public final int get() {
        return this.value;
    }
    public static EnumEntries<SavingPlanHistoryTab> getEntries() {
        return ENTRIES;
    }
}
