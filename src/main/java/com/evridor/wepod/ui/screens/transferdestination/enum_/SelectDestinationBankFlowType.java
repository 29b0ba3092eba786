/*
 * Ties each bank-selection flow to an integer code read with get(); getEntries() lists both
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.transferdestination.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectDestinationBankFlowType {
    /**
     * Codes start at 1, so SMART_TRANSFER.get() is 1 while its ordinal() is 0.
     */
    SMART_TRANSFER(1),
    ADD_OR_EDIT_DEPOSIT(2);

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
