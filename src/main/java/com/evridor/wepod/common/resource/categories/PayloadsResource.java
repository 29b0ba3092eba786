/*
 * Maps ten constants to fixed strings covering tracking-code texts, city character-length bounds
 * and address checks. Both getters return the same field.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayloadsResource {
    TRACKING_CODE_TITLE("trackingCodeTitle"),
    TRACKING_CODE_DESCRIPTION("trackingCodeDescription"),
    TRACKING_CODE_BUTTON("trackingCodeButton"),
    /**
     * Four length constants form min and max pairs for small and big cities, and their strings
     * spell each word exactly as the constant names do.
     */
    SMALL_CITY_MAX_CHAR_LENGHT("smallCityMaxCharLenght"),
    BIG_CITY_MIN_CHAR_LENGHT("bigCityMinCharLenght"),
    SMALL_CITY_MIN_CHAR_LENGHT("smallCityMinCharLenght"),
    BIG_CITY_MAX_CHAR_LENGHT("bigCityMaxCharLenght"),
    /**
     * BIG_CITY_IDS and INVALID_CHAR_LIST_IN_ADDRESS have strings starting with an uppercase
     * letter, while the other eight strings here start lowercase.
     */
    BIG_CITY_IDS("BigCityIds"),
    INCOMPLETE_ADDRESS_HEADER_MESSAGE("incompleteAddressHeaderMessage"),
    INVALID_CHAR_LIST_IN_ADDRESS("InvalidCharListInAddress");

    private static final EnumEntries<PayloadsResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    PayloadsResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<PayloadsResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
