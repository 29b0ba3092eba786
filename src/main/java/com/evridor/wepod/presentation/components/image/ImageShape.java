/*
 * Three image outline shapes, square, rounded and circle, kept as plain constants with no data
 * beyond their list of entries.
 */
package com.evridor.wepod.presentation.components.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageShape {
    SQUARE, ROUNDED, CIRCLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
