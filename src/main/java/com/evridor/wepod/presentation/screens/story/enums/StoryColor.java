/*
 * Maps story colors to integer codes read through get(). The codes are kept apart from the ordinal
 * because they are neither consecutive nor in declaration order.
 */
package com.evridor.wepod.presentation.screens.story.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoryColor {
    RED(1),
    BLUE(2),
    GREEN(3),
    BLACK(4),
    ORANGE(7),
    WHITE(6),
    YELLOW(8),
    PURPLE(9),
    MAGENTA(10),
    NAVY_BLUE(11),
    TRANSPARENT(12),
    DARK_GRAY(13),
    GRAY(30);

    private static final EnumEntries<StoryColor> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * For example, ORANGE (7) is declared before WHITE (6), no constant uses 5 and GRAY is 30.
     * Sorting by ordinal and sorting by get() therefore give different orders.
     */
    private final int intValue;

    StoryColor(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<StoryColor> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
