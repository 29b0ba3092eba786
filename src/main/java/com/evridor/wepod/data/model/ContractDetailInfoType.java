package com.evridor.wepod.data.model;

import x.ar5;
import x.deg;

public enum ContractDetailInfoType {
    /**
     * Codes skip 1, so ordinal() and get() differ: HEADER has ordinal 2 but code 3.
     */
    NONE(0), AMOUNT(2), HEADER(3);

    private static final ar5<ContractDetailInfoType> $ENTRIES = deg.lL(values());

    public static ar5<ContractDetailInfoType> getEntries() {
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
