/*
 * Maps each verification item, national code, birth date, card serial and video, to a fixed string
 * tag that get returns.
 */
package com.evridor.wepod.presentation.screens.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelTags {

        NATIONAL_CODE("NationalCodeVerified"),
        BIRTH_DATE("BirthDayVerified"),
        NATIONAL_CARD_SERIAL("NationalCardSerialVerified"),
        VIDEO("VideoVerified");

        private final String stringValue;

        LevelTags(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Created once, when the class loads, from values(); it holds the four constants in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Returns the tag as stored, so BIRTH_DATE gives "BirthDayVerified", which is spelled
         * differently from the constant name.
         */
        public String get() {
            return stringValue;
        }
    }
