/*
 * Pairs SMALL, MEDIUM and LARGE with the codes 1, 2 and 3, read through get().
 */
package com.evridor.wepod.ui.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontSize {
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    private static final EnumEntries<FontSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The code is always the ordinal plus one, so MEDIUM has ordinal 1 and code 2.
     */
    private final int intValue;

    FontSize(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<FontSize> getEntries() {
        return $ENTRIES;
    }
}
