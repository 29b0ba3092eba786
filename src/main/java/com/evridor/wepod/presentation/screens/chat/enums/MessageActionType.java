/*
 * Maps two message actions to int codes read through get(), TRANSFER_TO_CONTACT 4 and GIFT_CREDIT
 * 16; neither code matches its ordinal, so a lookup by code has to compare get().
 */
package com.evridor.wepod.presentation.screens.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message Action Type
 */
public enum MessageActionType {
    TRANSFER_TO_CONTACT(4),
    GIFT_CREDIT(16);

    private static final EnumEntries<MessageActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    MessageActionType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<MessageActionType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
