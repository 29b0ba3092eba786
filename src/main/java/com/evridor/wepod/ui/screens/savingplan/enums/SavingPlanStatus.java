/*
 * Maps the saving plan states to codes, ACTIVE to 1 and AWAIT to 2, read through get().
 * getEntries() lists both in declaration order.
 */
package com.evridor.wepod.ui.screens.savingplan.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavingPlanStatus {
    ACTIVE(1),
    AWAIT(2);

    private static final EnumEntries<SavingPlanStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

     SavingPlanStatus(int type) {
        this.type = type;
    }

    public int get() {
        return type;
    }

    public static EnumEntries<SavingPlanStatus> getEntries() {
        return $ENTRIES;
    }
}
