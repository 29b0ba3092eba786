/*
 * Two authentication flows, each tied to a fixed integer code that get() returns.
 */
package com.evridor.wepod.view.fragments.authentication.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowType {
    RESET_PASSWORD(2),
    SIGN_IN(1);

    /**
     * Entries follow declaration order, so RESET_PASSWORD is first at ordinal 0 even though its
     * code is 2.
     */
    private static final EnumEntries<FlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    FlowType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<FlowType> getEntries() {
        return $ENTRIES;
    }
}
