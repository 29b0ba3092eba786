/*
 * Maps two destination bank flows to codes 1 and 2, one above each ordinal, read through get();
 * the constant list is cached for getEntries.
 */
package com.evridor.wepod.presentation.screens.transferdestination.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectDestinationBankFlowType {
    SMART_TRANSFER(1),
    ADD_OR_EDIT_DEPOSIT(2);

    private static final EnumEntries<SelectDestinationBankFlowType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SelectDestinationBankFlowType(int i) {
        this.value = i;
    }

    public static EnumEntries<SelectDestinationBankFlowType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.value;
    }
}
