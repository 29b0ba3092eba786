/*
 * Ties two constants to fixed strings, returned by get() or getStringValue().
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareContentResource {
    APP_SHARE_TEXT("AppShareText"),
    /**
     * The string places Referral last, "AppShareTextReferral", in a different word order from the
     * constant name.
     */
    APP_SHARE_REFERRAL_TEXT("AppShareTextReferral");

    private static final EnumEntries<ShareContentResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ShareContentResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<ShareContentResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

}
