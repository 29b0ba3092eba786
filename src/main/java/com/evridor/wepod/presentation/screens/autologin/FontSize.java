/*
 * Gives each font size a fixed int code read through get(), from SMALL 1 up to LARGE 3, so the
 * code grows with size; getEntries() lists all three in declaration order.
 */
package com.evridor.wepod.presentation.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontSize {
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    private static final EnumEntries<FontSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    FontSize(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<FontSize> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
