/*
 * Supplies the key strings for the two exception analytics parameters, returned by get() and
 * listed in declaration order by getEntries().
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SSLExceptionParams {
    /**
     * The keys use different casing, camelCase here and snake_case below, so callers must take
     * keys from get() rather than build them from the constant names.
     */
    SSLExceptionType("exceptionType"),
    SSLExceptionMessage("exception_message");

    private static final EnumEntries<SSLExceptionParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    SSLExceptionParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SSLExceptionParams> getEntries() {
        return $ENTRIES;
    }
}
