/*
 * Four home-screen message kinds, each with a fixed int code from 1 to 4 returned by getValue.
 */
package com.evridor.wepod.presentation.screens.home.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeMessageType {
    MESSAGE(1),
    WARNING(2),
    ALERT(3),
    INFO(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    HomeMessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
