/*
 * Two message actions with the integer codes 4 and 16.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageActionType {
    TRANSFER_TO_CONTACT(4),
    GIFT_CREDIT(16);

    private static final EnumEntries<MessageActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes are unrelated to ordinals: GIFT_CREDIT has ordinal 1, but get() returns 16.
     */
    private final int intValue;

    MessageActionType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<MessageActionType> getEntries() {
        return $ENTRIES;
    }
}
