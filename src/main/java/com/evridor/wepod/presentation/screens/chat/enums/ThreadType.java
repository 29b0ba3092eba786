/*
 * Maps chat thread kinds to int codes from UNKNOWN 0 to SMART_ASSISTANT 6, returned by get(); each
 * code equals the constant's ordinal, and getEntries() lists them in that order.
 */
package com.evridor.wepod.presentation.screens.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThreadType {
    UNKNOWN(0),
    DIRECT(1),
    GROUP(2),
    SUPPORT(3),
    BOT(4),
    CHANNEL(5),
    SMART_ASSISTANT(6);

    private static final EnumEntries<ThreadType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ThreadType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<ThreadType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
