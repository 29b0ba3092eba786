/*
 * Assigns input kinds fixed codes read through get(): MOBILE is 1, CARD 2, DEPOSIT 3 and SHEBA 4.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferInputType {
    MOBILE(1),
    CARD(2),
    DEPOSIT(3),
    SHEBA(4);

    private static final EnumEntries<SmartTransferInputType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * MOBILE and DEPOSIT match SmartTransferDestinationType's codes, but CARD and SHEBA are
     * swapped: 2 and 4 here, 4 and 2 there.
     */
    private final int type;

    SmartTransferInputType(int type) {
        this.type = type;
    }

    public static EnumEntries<SmartTransferInputType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.type;
    }
}
