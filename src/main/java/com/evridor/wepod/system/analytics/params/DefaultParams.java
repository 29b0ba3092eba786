/*
 * Holds the key strings for parameters sent with analytics events; each constant stores one key,
 * which get() returns.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefaultParams {
    USER_ID("user_id"),
    ANDROID_ID("android_id"),
    EVENT_OCCURRENCE_DATE("event_occurrence_date"),
    LEVEL("level"),
    APP_VERSION("app_version");
    private final String stringValue;
    /**
     * Built once from values(); getEntries() returns this same list, ordered from USER_ID to
     * APP_VERSION.
     */
    private static final EnumEntries<DefaultParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    DefaultParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<DefaultParams> getEntries() {
        return ENTRIES;
    }
}
