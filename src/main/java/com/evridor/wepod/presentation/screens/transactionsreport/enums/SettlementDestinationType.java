/*
 * Maps settlement destination choices to codes 0 to 2 that match their ordinals, and caches the
 * constant list once at class load for getEntries.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettlementDestinationType {
    SettlementAll(0),
    SettlementCustomDestination(1),
    SettlementToolSheba(2);

    private static final EnumEntries<SettlementDestinationType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    SettlementDestinationType(int i) {
        this.intValue = i;
    }

    public static EnumEntries<SettlementDestinationType> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored code, e.g. 2 for SettlementToolSheba, which here equals ordinal().
     */
    public final int get() {
        return this.intValue;
    }
}
