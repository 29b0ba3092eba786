/*
 * Maps bot color names to int codes read through get() and listed by getEntries() in declaration
 * order. The codes are sparse: 6 is unused and GRAY jumps to 30, so GRAY's ordinal 12 differs from
 * its code, and a lookup by code must compare get() and may find no match.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * BotColor Type
 */
public enum BotColor {
    RED(1),
    BLUE(2),
    GREEN(3),
    BLACK(4),
    WHITE(5),
    ORANGE(7),
    YELLOW(8),
    PURPLE(9),
    MAGENTA(10),
    NAVY_BLUE(11),
    TRANSPARENT(12),
    DARK_GRAY(13),
    GRAY(30);

    private static final EnumEntries<BotColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    BotColor(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<BotColor> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
