/*
 * Gives each pre-condition item state an integer code through get(): VIEW is 1, PASSED is 2 and
 * NOT_PASSED is 3.
 */
package com.evridor.wepod.ui.screens.contracts.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents contract pre condition items status.
 */
public enum ContractPreConditionItemStatus {
    VIEW(1),
    PASSED(2),
    NOT_PASSED(3);

    private static final EnumEntries<ContractPreConditionItemStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes sit one above the ordinal, so converting with ordinal() would turn PASSED into 1,
     * which is the code of VIEW.
     */
    private final int intValue;

    ContractPreConditionItemStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<ContractPreConditionItemStatus> getEntries() {
        return $ENTRIES;
    }
}
