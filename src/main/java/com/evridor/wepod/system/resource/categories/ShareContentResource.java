/*
 * Pairs each constant with a string value returned through get and getStringValue; getEntries
 * lists both constants in declaration order.
 */
package com.evridor.wepod.system.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareContentResource {
    APP_SHARE_TEXT("AppShareText"),
    /**
     * Maps to "AppShareTextReferral", with the last two words swapped relative to the constant
     * name, so lookups must use the stored value.
     */
    APP_SHARE_REFERRAL_TEXT("AppShareTextReferral");

    private static final EnumEntries<ShareContentResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ShareContentResource(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public static EnumEntries<ShareContentResource> getEntries() {
        return $ENTRIES;
    }
}
