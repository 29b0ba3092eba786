/*
 * Pairs each horizontal alignment with an integer code, returned by get().
 */
package com.evridor.wepod.ui.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Align {
    RIGHT(1),
    CENTER(2),
    LEFT(3);

    private static final EnumEntries<Align> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * RIGHT is 1, CENTER is 2 and LEFT is 3, one above each ordinal.
     */
    private final int intValue;

    Align(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<Align> getEntries() {
        return $ENTRIES;
    }
}
