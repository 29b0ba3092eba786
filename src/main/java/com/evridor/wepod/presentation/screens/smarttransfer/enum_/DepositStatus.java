/*
 * Gives the two deposit states fixed integer codes read through get(): ACTIVE is 1 and DE_ACTIVE
 * is 2, and no constant carries code 0.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DepositStatus {
    ACTIVE(1),
    DE_ACTIVE(2);

    private static final EnumEntries<DepositStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Despite its name, this field holds the state's numeric code, and get() is its only accessor.
     */
    private final int type;

    DepositStatus(int type) {
        this.type = type;
    }

    public static EnumEntries<DepositStatus> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.type;
    }
}
