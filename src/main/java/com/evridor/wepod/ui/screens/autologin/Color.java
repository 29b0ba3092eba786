/*
 * Pairs the two colours, BLACK and GREY, with the integer codes 1 and 2, returned by get().
 */
package com.evridor.wepod.ui.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Color {
    BLACK(1),
    GREY(2);

    private static final EnumEntries<Color> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor. Unlike the ordinal, it starts at 1.
     */
    private final int intValue;

    Color(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<Color> getEntries() {
        return $ENTRIES;
    }
}
