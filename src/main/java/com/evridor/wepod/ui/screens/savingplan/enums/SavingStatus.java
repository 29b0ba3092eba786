/*
 * Maps the saving states to the codes 0 to 3, with NOTHING at 0 followed by ACTIVE, CLOSED and
 * CANCELED. get() reads a code, and getEntries() lists them in order.
 */
package com.evridor.wepod.ui.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingStatus {
    NOTHING(0),
    ACTIVE(1),
    CLOSED(2),
    CANCELED(3);

    private static final EnumEntries<SavingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

     SavingStatus(int type) {
        this.type = type;
    }

    public int get() {
        return type;
    }

    public static EnumEntries<SavingStatus> getEntries() {
        return $ENTRIES;
    }
}
