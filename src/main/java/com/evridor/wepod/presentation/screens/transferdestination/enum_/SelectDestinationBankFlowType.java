/*
 * Tags which flow opened bank selection with an integer code, 1 for SMART_TRANSFER and 2 for
 * ADD_OR_EDIT_DEPOSIT, read back through get.
 */
package com.evridor.wepod.presentation.screens.transferdestination.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectDestinationBankFlowType {
    SMART_TRANSFER(1),
    ADD_OR_EDIT_DEPOSIT(2);

    /**
     * Built once at class load from values(), so entries keep declaration order.
     */
    private static final EnumEntries<SelectDestinationBankFlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SelectDestinationBankFlowType(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public static EnumEntries<SelectDestinationBankFlowType> getEntries() {
        return $ENTRIES;
    }
}
