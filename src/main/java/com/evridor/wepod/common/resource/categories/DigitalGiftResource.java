/*
 * Ties two constants to fixed strings, returned by get() or getStringValue(), and lists them in
 * declaration order through getEntries().
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftResource {

    DIGITAL_GIFT_LIST_TITLE("DigitalGiftListTitle"),
    DIGITAL_GIFT_LIST_MESSAGE("DigitalGiftListMessage");

    private static final EnumEntries<DigitalGiftResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    DigitalGiftResource(String value) {
        this.stringValue = value;
    }

    /**
     * Returns the cached list, with DIGITAL_GIFT_LIST_TITLE at index 0 and
     * DIGITAL_GIFT_LIST_MESSAGE at index 1.
     */
    public static EnumEntries<DigitalGiftResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
