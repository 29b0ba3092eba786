/*
 * Gives each of its two constants a string value readable through get or getStringValue;
 * getEntries lists both in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalGiftResource   {
    /**
     * Values spell the constant names in PascalCase, for example "DigitalGiftListTitle".
     */
    DIGITAL_GIFT_LIST_TITLE("DigitalGiftListTitle"),
    DIGITAL_GIFT_LIST_MESSAGE("DigitalGiftListMessage");

    private static final EnumEntries<DigitalGiftResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    DigitalGiftResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<DigitalGiftResource> getEntries() {
        return $ENTRIES;
    }
}
