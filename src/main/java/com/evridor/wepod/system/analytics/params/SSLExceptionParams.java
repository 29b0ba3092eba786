/*
 * Provides two analytics parameter keys describing an SSL exception, its type and its message,
 * each returned by get().
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SSLExceptionParams {
    /**
     * This key is camel case, exceptionType, while the message key uses snake case,
     * exception_message.
     */
    SSLExceptionType("exceptionType"),
    SSLExceptionMessage("exception_message");
    private final String stringValue;
    private static final EnumEntries<SSLExceptionParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    SSLExceptionParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SSLExceptionParams> getEntries() {
        return ENTRIES;
    }
}
