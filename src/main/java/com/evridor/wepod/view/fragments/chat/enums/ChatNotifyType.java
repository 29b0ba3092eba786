/*
 * Three notification states with no attached code, so each is identified only by its name and
 * ordinal.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatNotifyType {
    NOTHING,
    UN_MUTED,
    MUTED;

    /**
     * Reordering the constants changes both their ordinals and the order of this list.
     */
    private static final EnumEntries<ChatNotifyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatNotifyType> getEntries() {
        return $ENTRIES;
    }
}
