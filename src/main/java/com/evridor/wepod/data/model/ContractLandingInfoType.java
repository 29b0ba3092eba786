/*
 * Enumerates landing info kinds with int codes 0, 1 and 2 that match their ordinals. getValue()
 * returns the code, and getEntries() returns a list built once from values().
 */
package com.evridor.wepod.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractLandingInfoType {
    NONE(0), SCORE(1), AMOUNT(2);

    private static final EnumEntries<ContractLandingInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractLandingInfoType> getEntries() {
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
