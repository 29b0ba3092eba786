/*
 * Binds each chat reaction to the text shown for it. Both get() and getStringValue() return that
 * same field, so either accessor gives the same result.
 */
package com.evridor.wepod.ui.screens.chat.reaction.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReactionEmojis {
    HIGH_FIVE("\ud83d\ude4f"),
    LIKE("\ud83d\udc4d"),
    CRY("\ud83d\ude22"),
    HAPPY("\ud83d\ude04");

    private static final EnumEntries<ReactionEmojis> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set in the constructor and never reassigned, so each constant always yields the same string.
     */
    private final String stringValue;

    ReactionEmojis(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<ReactionEmojis> getEntries() {
        return $ENTRIES;
    }
}
