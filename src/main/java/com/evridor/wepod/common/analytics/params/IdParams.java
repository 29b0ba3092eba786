/*
 * Gives the single id parameter its key string through get(); getEntries() returns the constant
 * list built once from values().
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdParams {
    ID("id"),
    ;

    private static final EnumEntries<IdParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    IdParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<IdParams> getEntries() {
        return $ENTRIES;
    }
}
