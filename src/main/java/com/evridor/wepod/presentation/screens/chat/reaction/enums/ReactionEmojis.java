/*
 * Holds a fixed set of reaction constants, each carrying a string written as Java unicode escapes.
 * get() and getStringValue() both return that same string, and getEntries() lists all the
 * constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.chat.reaction.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReactionEmojis {
    HIGH_FIVE("\uD83D\uDE4F"),
    LIKE("\uD83D\uDC4D"),
    CRY("\uD83D\uDE22"),
    HAPPY("\uD83D\uDE04"),
    THUMBS_DOWN("\uD83D\uDC4E"),
    RED_HEART("\u2764\uFE0F"),
    ANGRY_FACE("\uD83D\uDE21"),
    VERIFICATION("\u2705"),
    HEARTEYES("\uD83D\uDE0D"),
    CLAPPING_HANDS("\uD83D\uDC4F"),
    FACES_CREAMING("\uD83D\uDE31"),
    FLUSHING_FACE("\uD83D\uDE33"),
    GRIMACING_FACE("\uD83D\uDE2C"),
    NO_EXPRESSION_FACE("\uD83D\uDE10"),
    ROFL("\uD83E\uDD23"),
    FACEPALMING_GIRL("\uD83E\uDD26\u200D\u2640\uFE0F"),
    FACEPALMING_BOY("\uD83E\uDD26\u200D\u2642\uFE0F"),
    SWEARING_FACE("\uD83E\uDD2C"),
    BLOWING_A_KISS_FACE("\uD83D\uDE18"),
    SEE_NO_EVIL_MONKEY("\uD83D\uDE48"),
    TULIP("\uD83D\uDC90"),
    GREEN_HEART("\uD83D\uDC9A"),
    PURPLE_HEART("\uD83D\uDC9C"),
    BD_CAKE("\uD83C\uDF82"),
    HUNDRED_POINTS("\uD83D\uDCAF"),
    ALARM("\uD83D\uDEA8"),
    PARTY_POPPER("\uD83C\uDF89"),
    PERSON_WALKING("\uD83D\uDEB6"),
    SMILING_POO("\uD83D\uDCA9"),
    CRYING_LOUDLY_FACE("\uD83D\uDE2D");

    private static final EnumEntries<ReactionEmojis> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Values differ in UTF-16 length: HIGH_FIVE's string has length() 2, VERIFICATION's has 1 and
     * FACEPALMING_GIRL's has 5, so code must not assume a fixed size when measuring or slicing
     * them.
     */
    private final String stringValue;

    ReactionEmojis(String stringValue) {
        this.stringValue = stringValue;
    }

    public static EnumEntries<ReactionEmojis> getEntries() {
        return $ENTRIES;
    }

    public final String get() {
        return this.stringValue;
    }

    /**
     * Returns exactly what get() returns; the field is final and set once in the constructor, so
     * each constant's value never changes.
     */
    public final String getStringValue() {
        return this.stringValue;
    }
}
