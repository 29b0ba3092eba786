/*
 * Maps bot message kinds to int codes that get() returns. The codes skip values, so JSON has code
 * 5 but ordinal 2, and DATE has code 7 but ordinal 3; turning a code back into a constant has to
 * match get(), not ordinal().
 */
package com.evridor.wepod.presentation.screens.chat.bot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bot MessageType Type
 */
public enum BotMessageType {
    TEXT(1),
    CONTACT(2),
    JSON(5),
    DATE(7);

    private static final EnumEntries<BotMessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    BotMessageType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<BotMessageType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
