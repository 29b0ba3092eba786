/*
 * Maps each analytics parameter to the fixed key string that get() returns; getEntries() exposes
 * the constants in declaration order through a Kotlin EnumEntries list built once from values().
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefaultParams {
    USER_ID("user_id"),
    ANDROID_ID("android_id"),
    EVENT_OCCURRENCE_DATE("event_occurrence_date"),
    LEVEL("level"),
    APP_VERSION("app_version");

    private static final EnumEntries<DefaultParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    DefaultParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<DefaultParams> getEntries() {
        return $ENTRIES;
    }
}
