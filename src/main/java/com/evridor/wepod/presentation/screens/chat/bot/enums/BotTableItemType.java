/*
 * Tags bot table cell values with a type code, NUMBER 1 through DATE 5, that get() returns;
 * DATE_TIME (4) and DATE (5) are separate codes, and getEntries() keeps declaration order.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bot Table Item Type
 */
public enum BotTableItemType {
    NUMBER(1),
    CURRENCY(2),
    STRING(3),
    DATE_TIME(4),
    DATE(5);

    private static final EnumEntries<BotTableItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    BotTableItemType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<BotTableItemType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
