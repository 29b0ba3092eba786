/*
 * Selects how the wallet is charged, by deposit (1) or by card (2).
 */
package com.evridor.wepod.presentation.screens.deposit.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeWalletType {

    DEPOSIT(1), CARD(2);

    private static final EnumEntries<ChargeWalletType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    ChargeWalletType(int type) {
        this.type = type;
    }

    public static EnumEntries<ChargeWalletType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code from the constructor, one above the ordinal.
     */
    public final int get() {
        return type;
    }

}
