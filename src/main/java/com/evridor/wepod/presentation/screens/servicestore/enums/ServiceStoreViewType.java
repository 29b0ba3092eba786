/*
 * Gives the service store layouts integer codes returned by get(), and lists the constants through
 * getEntries.
 */
package com.evridor.wepod.presentation.screens.servicestore.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStoreViewType {
    GRID_SQUARE(1),
    /**
     * Declared before VERTICAL_LIST, so this constant has ordinal 1 and code 3 while VERTICAL_LIST
     * has ordinal 2 and code 2; a lookup by code must compare get() rather than index the list.
     */
    HORIZONTAL_BIG_TILE(3),
    VERTICAL_LIST(2),
    VERTICAL_LIST_CARD(4),

    SLIDER(5),

    VERTICAL_LIST_WITH_DESCRIPTION(6),

    MESSAGE(7);

    private final int intValue;

    private ServiceStoreViewType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return this.intValue;
    }
    private static final EnumEntries<ServiceStoreViewType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ServiceStoreViewType> getEntries() {
        return ENTRIES;
    }

}
