/*
 * Encodes the contract extension choices as ints, with NONE as 0 and the three extend variants as
 * 1 to 3.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractExtendType {

    NONE(0),
    EXTEND(1),
    EXTEND_PAYMENT(2),
    EXTEND_INSTALLMENT(3);

    /**
     * Shared, read-only entries list created once at class load from values().
     */
    private static final EnumEntries<ContractExtendType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ContractExtendType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<ContractExtendType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return intValue;
    }

}
