/*
 * Maps the two wallet charge options to int codes, DEPOSIT to 1 and CARD to 2, read through get().
 * getEntries() lists both in declaration order.
 */
package com.evridor.wepod.ui.screens.deposit.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeWalletType {
    DEPOSIT(1),
    CARD(2);

    private static final EnumEntries<ChargeWalletType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    ChargeWalletType(int type) {
        this.type = type;
    }

    public int get() {
        return type;
    }

    public static EnumEntries<ChargeWalletType> getEntries() {
        return $ENTRIES;
    }
}
