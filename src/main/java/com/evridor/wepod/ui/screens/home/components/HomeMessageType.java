/*
 * Maps the four home message kinds to the codes 1 to 4, MESSAGE through INFO, read through
 * getValue(). getEntries() lists them in declaration order.
 */
package com.evridor.wepod.ui.screens.home.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeMessageType {
    MESSAGE(1),
    WARNING(2),
    ALERT(3),
    INFO(4);

    private static final EnumEntries<HomeMessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private HomeMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EnumEntries<HomeMessageType> getEntries() {
        return $ENTRIES;
    }
}
