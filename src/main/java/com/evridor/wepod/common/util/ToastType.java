/*
 * Assigns each toast kind an int from 1 to 4 in declaration order, returned by getValue().
 * getEntries() returns the shared list of all four.
 */
package com.evridor.wepod.common.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastType {
    SUCCESS(1),
    WARNING(2),
    ALERT(3),
    INFO(4);
    private static final EnumEntries<ToastType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    public static EnumEntries<ToastType> getEntries() { return $ENTRIES; }
    public final int getValue() { return value; }
    ToastType(int value) { this.value = value; }
}
