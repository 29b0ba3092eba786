/*
 * Eight constants, each holding a string value returned by get and getStringValue alike;
 * getEntries exposes them in declaration order as a read-only list.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferResource {
    /**
     * The value keeps "Shaparak" as one word and "Url" in PascalCase.
     */
    GET_SHAPARAK_PUBLIC_KEY_URL("GetShaparakPublicKeyUrl"),
    SMART_TRANSFER_RULES("SmartTransferRules"),
    DESTINATION_VALUE_DETECT_WITH_REGEX("DestinationValueDetectWithRegex"),
    UNSPECIFIED_TITLE("UnspecifiedTitle"),
    UNSPECIFIED_MESSAGE("UnspecifiedMessage"),
    TRANSFER_LIMIT_MESSAGE("TransferLimitMessage"),
    TRANSFER_LIMIT_BUTTON("TransferLimitButton"),
    TRANSFER_LIMIT_LINK("TransferLimitLink");

    /**
     * Built once from values() at class load.
     */
    private static final EnumEntries<TransferResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    TransferResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<TransferResource> getEntries() {
        return $ENTRIES;
    }
}
