/*
 * Five thread kinds with codes 1 to 5 in declaration order.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThreadType {
    DIRECT(1),
    GROUP(2),
    SUPPORT(3),
    BOT(4),
    CHANNEL(5);

    private static final EnumEntries<ThreadType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code equals its ordinal plus one; for example, BOT is ordinal 3 and code 4.
     */
    private final int intValue;

    ThreadType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<ThreadType> getEntries() {
        return $ENTRIES;
    }
}
