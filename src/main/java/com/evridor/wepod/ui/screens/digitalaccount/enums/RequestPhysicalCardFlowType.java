/*
 * Maps the three physical card request flows to the codes 1, 2 and 3, read through getValue().
 * getEntries() returns the flows in declaration order, from a list built once when the class
 * loads.
 */
package com.evridor.wepod.ui.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestPhysicalCardFlowType {
    REQUEST_PHYSICAL_CARD(1),
    REQUEST_SECONDARY(2),
    REQUEST_RENEWAL(3);

    private static final EnumEntries<RequestPhysicalCardFlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private RequestPhysicalCardFlowType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EnumEntries<RequestPhysicalCardFlowType> getEntries() {
        return $ENTRIES;
    }
}
