/*
 * Pairs the NORMAL and BOLD font weights with the integer codes 1 and 2, returned by get().
 */
package com.evridor.wepod.ui.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontWeight {
    NORMAL(1),
    BOLD(2);

    private static final EnumEntries<FontWeight> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once for each constant. Compare against this code, not ordinal(), which would give 0 and
     * 1.
     */
    private final int intValue;

    FontWeight(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<FontWeight> getEntries() {
        return $ENTRIES;
    }
}
