/*
 * Assigns five list display states the int codes 0 to 4, returned by get(), from NOTHING to
 * NO_RESULT.
 */
package com.evridor.wepod.system.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageableListStatus {
    NOTHING(0),
    LOADING(1),
    LIST(2),
    RETRY(3),
    NO_RESULT(4);

    private final int intValue;
    /**
     * Built once from values(), in the same order as the codes.
     */
    private static final EnumEntries<PageableListStatus> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    PageableListStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<PageableListStatus> getEntries() {
        return ENTRIES;
    }
}
