/*
 * Maps three settlement destination constants to the codes 0, 1 and 2, which get() returns.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettlementDestinationType {

    /**
     * These codes equal the ordinals, but get() reads the stored value, so the two would differ if
     * constants were reordered.
     */
    SettlementAll(0), SettlementCustomDestination(1), SettlementToolSheba(2);
    private final int intValue;
    private static final EnumEntries<SettlementDestinationType> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    SettlementDestinationType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<SettlementDestinationType> getEntries() {
        return ENTRIES;
    }
}
