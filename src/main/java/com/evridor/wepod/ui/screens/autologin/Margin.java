/*
 * Pairs four margin sizes with integer codes read through get(), and NONE is 1, not 0.
 */
package com.evridor.wepod.ui.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Margin {
    NONE(1),
    SMALL(2),
    MEDIUM(3),
    LARGE(4);

    private static final EnumEntries<Margin> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code is one above the ordinal, so LARGE, with ordinal 3, returns 4.
     */
    private final int intValue;

    Margin(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<Margin> getEntries() {
        return $ENTRIES;
    }
}
