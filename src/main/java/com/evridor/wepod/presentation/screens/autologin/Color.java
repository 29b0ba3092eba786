/*
 * Pairs each color constant with an int code, BLACK 1 and GREY 2, read through get(); getEntries()
 * lists the constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.autologin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Color {
    BLACK(1),
    GREY(2);

    private static final EnumEntries<Color> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    Color(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<Color> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
