/*
 * Picks which physical card request flow runs: a first card, a secondary card or a renewal, coded
 * 1 to 3.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestPhysicalCardFlowType {

    REQUEST_PHYSICAL_CARD(1),
    REQUEST_SECONDARY(2),
    REQUEST_RENEWAL(3);

    private static final EnumEntries<RequestPhysicalCardFlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    RequestPhysicalCardFlowType(int value) {
        this.value = value;
    }

    public static EnumEntries<RequestPhysicalCardFlowType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Read through getValue() only, with each code one above its ordinal.
     */
    public final int getValue() {
        return value;
    }

}
