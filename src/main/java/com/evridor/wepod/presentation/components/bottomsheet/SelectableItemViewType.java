/*
 * Chooses between two layouts for selectable items, vertical with titles or horizontal without
 * titles, and each one carries an int code.
 */
package com.evridor.wepod.presentation.components.bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectableItemViewType {
    VERTICAL_WITH_TITLES(0),
    HORIZONTAL_WITHOUT_TITLES(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SelectableItemViewType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Here the code happens to equal the ordinal, 0 and 1. Read it through this getter anyway,
     * since reordering the constants would change ordinal() but not this value.
     */
    public int getValue() {
        return value;
    }
}
