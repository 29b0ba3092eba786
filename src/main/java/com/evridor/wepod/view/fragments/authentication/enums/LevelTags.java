/*
 * Four verification tags, each mapped to the string that get() returns; for example, VIDEO maps to
 * VideoVerified.
 */
package com.evridor.wepod.view.fragments.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelTags {
    NATIONAL_CODE("NationalCodeVerified"),
    BIRTH_DATE("BirthDayVerified"),
    NATIONAL_CARD_SERIAL("NationalCardSerialVerified"),
    VIDEO("VideoVerified");

    private static final EnumEntries<LevelTags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once from the constant's declaration and never changed afterwards, so each tag's text is
     * fixed for the program's life.
     */
    private final String stringValue;

    LevelTags(String str) {
        this.stringValue = str;
    }

    public String get() {
        return this.stringValue;
    }

    public static EnumEntries<LevelTags> getEntries() {
        return $ENTRIES;
    }
}
