/*
 * Lists three notification states with no int code attached, so only name() or ordinal() identify
 * them, NOTHING 0, UN_MUTED 1 and MUTED 2, and reordering the constants changes those ordinals.
 */
package com.evridor.wepod.presentation.screens.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatNotifyType {
    NOTHING,
    UN_MUTED,
    MUTED;

    private static final EnumEntries<ChatNotifyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatNotifyType> getEntries() {
        return $ENTRIES;
    }
}
