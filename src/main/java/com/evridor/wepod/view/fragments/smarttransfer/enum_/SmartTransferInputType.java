/*
 * Assigns each kind of smart-transfer input (mobile number, card, deposit or SHEBA) a fixed code
 * from 1 to 4, returned by get.
 */
package com.evridor.wepod.view.fragments.smarttransfer.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferInputType {
    MOBILE(1),
    CARD(2),
    DEPOSIT(3),
    SHEBA(4);
    private static final EnumEntries<SmartTransferInputType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    SmartTransferInputType(int type) {
        this.type = type;
    }

    public final int get() {
        return type;
    }

    public static EnumEntries<SmartTransferInputType> getEntries() {
        return $ENTRIES;
    }
}
