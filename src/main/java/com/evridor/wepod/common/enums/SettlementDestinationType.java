/*
 * Three settlement destination choices: all, a custom destination, or the Sheba tool. They are
 * coded 0 to 2 in declaration order and read through get().
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettlementDestinationType {
    SettlementAll(0),
    SettlementCustomDestination(1),
    SettlementToolSheba(2);

    private static final EnumEntries<SettlementDestinationType> entries = EnumEntriesKt.enumEntries(values());

    private final int intValue;

    SettlementDestinationType(int i) {
        intValue = i;
    }


    public int get() {
        return intValue;
    }

    public static EnumEntries<SettlementDestinationType> getEntries() {
        return entries;
    }
}
