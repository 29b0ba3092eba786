/*
 * Ties each store view layout to an integer code read with get(); getEntries() lists the five
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStoreViewType {

    /**
     * Codes don't follow declaration order: HORIZONTAL_BIG_TILE is 3 and VERTICAL_LIST is 2, so
     * ordinal() cannot stand in for get().
     */
    GRID_SQUARE(1),
    HORIZONTAL_BIG_TILE(3),
    VERTICAL_LIST(2),
    VERTICAL_LIST_CARD(4),
    SLIDER(5);

    private static final EnumEntries<ServiceStoreViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ServiceStoreViewType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<ServiceStoreViewType> getEntries() {
        return $ENTRIES;
    }
}
