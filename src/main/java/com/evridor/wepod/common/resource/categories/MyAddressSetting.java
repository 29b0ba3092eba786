/*
 * Names three address-related constants with fixed strings, each ending in "Title"; both getters
 * return that string.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyAddressSetting {

    ADDRESS_LIST_TITLE("AddressListTitle"),
    POSTAL_CODE_TITLE("PostalCodeTitle"),
    ADDRESS_DETAILS_TITLE("AddressDetailsTitle");

    private static final EnumEntries<MyAddressSetting> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    MyAddressSetting(String value) {
        this.stringValue = value;
    }

    /**
     * Returns the cached list in declaration order: ADDRESS_LIST_TITLE, POSTAL_CODE_TITLE,
     * ADDRESS_DETAILS_TITLE.
     */
    public static EnumEntries<MyAddressSetting> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
