/*
 * Enumerates detail info kinds, each carrying a fixed int code. The codes skip 1, so AMOUNT has
 * ordinal 1 but get() returns 2.
 */
package com.evridor.wepod.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractDetailInfoType {
    NONE(0), AMOUNT(2), HEADER(3);

    private static final EnumEntries<ContractDetailInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractDetailInfoType> getEntries() {
        return $ENTRIES;
    }

    private final int intValue;

    private ContractDetailInfoType(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return this.intValue;
    }
}
