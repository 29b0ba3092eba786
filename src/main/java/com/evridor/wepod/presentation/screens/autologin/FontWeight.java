/*
 * Maps NORMAL to code 1 and BOLD to code 2, both returned by get(); getEntries() exposes the two
 * constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontWeight {
    NORMAL(1),
    BOLD(2);

    private static final EnumEntries<FontWeight> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    FontWeight(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<FontWeight> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored code rather than ordinal(), which is one lower for both constants.
     */
    public final int get() {
        return this.intValue;
    }
}
