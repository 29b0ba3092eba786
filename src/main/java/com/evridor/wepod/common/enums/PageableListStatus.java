/*
 * Lists the display states of a pageable list, each with an int code that get() returns;
 * getEntries() gives them in declaration order.
 */
package com.evridor.wepod.common.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageableListStatus {
    /**
     * These codes run 0 to 4 and match the ordinals, but reordering the constants would break that
     * match while leaving get() unchanged.
     */
    NOTHING(0),
    LOADING(1),
    LIST(2),
    RETRY(3),
    NO_RESULT(4);

    private static final EnumEntries<PageableListStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    PageableListStatus(int s) {
        intValue = s;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<PageableListStatus> getEntries() {
        return $ENTRIES;
    }
}
