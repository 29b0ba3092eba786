/*
 * Gives each bot loading indicator style an int code from CIRCULAR 1 to TYPING 4, returned by
 * get(); the codes are contiguous and equal ordinal plus one, and getEntries() lists them in
 * declaration order.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bot Loading Type
 */
public enum BotLoadingType {
    CIRCULAR(1),
    LINEAR(2),
    THREE_DOTS_LOADING(3),
    TYPING(4);

    private static final EnumEntries<BotLoadingType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    BotLoadingType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<BotLoadingType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
