/*
 * Maps each alignment constant to a fixed int code, RIGHT 1, CENTER 2 and LEFT 3, which get()
 * returns; getEntries() exposes the constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Align alignment
 */
public enum Align {
    RIGHT(1),
    CENTER(2),
    LEFT(3);

    private static final EnumEntries<Align> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    Align(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<Align> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
