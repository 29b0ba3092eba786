package com.evridor.wepod.data.model;

import x.ar5;
import x.deg;

public enum ContractLandingInfoType {
    /**
     * Codes 0, 1 and 2 match ordinal() only by position; read getValue(), because reordering the
     * constants would break that match.
     */
    NONE(0), SCORE(1), AMOUNT(2);

    private static final ar5<ContractLandingInfoType> $ENTRIES = deg.lL(values());

    public static ar5<ContractLandingInfoType> getEntries() {
        return $ENTRIES;
    }

    private final int value;

    private ContractLandingInfoType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
