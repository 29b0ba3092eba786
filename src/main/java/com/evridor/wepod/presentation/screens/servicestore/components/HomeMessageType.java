/*
 * Gives the four home message levels the codes 1 to 4, which only getValue() returns, because this
 * enum has no get().
 */
package com.evridor.wepod.presentation.screens.servicestore.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeMessageType {
    MESSAGE(1),
    WARNING(2),
    ALERT(3),
    INFO(4);

    /**
     * Built once from values(), keeping the order MESSAGE, WARNING, ALERT, INFO.
     */
    private static final EnumEntries<HomeMessageType> ENTRIES =
            EnumEntriesKt.enumEntries(values());

    private final int value;

    private HomeMessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<HomeMessageType> getEntries() {
        return ENTRIES;
    }
}
