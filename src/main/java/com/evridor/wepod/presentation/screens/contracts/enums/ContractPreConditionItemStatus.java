/*
 * Tracks each contract precondition item as viewed, passed or not passed, coded 1 to 3.
 */
package com.evridor.wepod.presentation.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractPreConditionItemStatus {

    VIEW(1),
    PASSED(2),
    NOT_PASSED(3);

    private static final EnumEntries<ContractPreConditionItemStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    ContractPreConditionItemStatus(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<ContractPreConditionItemStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constructor code; VIEW is 1, so a zero code matches no constant here.
     */
    public final int get() {
        return intValue;
    }

}
