/*
 * Assigns each margin size an int code from NONE 1 to LARGE 4, always one above its ordinal,
 * returned by get(); getEntries() lists the four constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Margin type
 */
public enum Margin {
    NONE(1),
    SMALL(2),
    MEDIUM(3),
    LARGE(4);

    private static final EnumEntries<Margin> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    Margin(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<Margin> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
