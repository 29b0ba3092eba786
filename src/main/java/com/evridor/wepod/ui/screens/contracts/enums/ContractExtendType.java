/*
 * Tags each contract extension option with an integer code, read through get().
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Extend options for each on going contract
 */
public enum ContractExtendType {
    NONE(0),
    EXTEND(1),
    EXTEND_PAYMENT(2),
    EXTEND_INSTALLMENT(3);

    private static final EnumEntries<ContractExtendType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes start at 0 and match the ordinal for all four constants, so NONE is 0 and
     * EXTEND_INSTALLMENT is 3. Reordering the constants would break that match but would leave the
     * codes unchanged.
     */
    private final int intValue;

    ContractExtendType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<ContractExtendType> getEntries() {
        return $ENTRIES;
    }
}
