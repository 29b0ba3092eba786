/*
 * Pairs each verification level with a fixed tag string that get() returns; for example, VIDEO
 * gives "VideoVerified".
 */
package com.evridor.wepod.view.fragments.profilewizard.enums;

public enum LevelTags {
    NATIONAL_CODE("NationalCodeVerified"),
    BIRTH_DATE("BirthDayVerified"),
    NATIONAL_CARD_SERIAL("NationalCardSerialVerified"),
    VIDEO("VideoVerified");

    private final String stringValue;

    LevelTags(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

}
