/*
 * Gives each deposit status an integer code, 1 for ACTIVE and 2 for DE_ACTIVE, that get returns.
 */
package com.evridor.wepod.view.fragments.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DepositStatus {
    ACTIVE(1),
    DE_ACTIVE(2);
    /**
     * Filled once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<DepositStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    DepositStatus(int type) {
        this.type = type;
    }
    public final int get() {
        return type;
    }
    public static EnumEntries<DepositStatus> getEntries() {
        return $ENTRIES;
    }
}
