/*
 * Holds three input modes, ALL, CARD and SHEBA, as plain constants with no stored code, compared
 * by identity, name() or ordinal.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.util;

public enum SmartTransferInputMode {
    ALL,
    CARD,
    SHEBA;

    private static final kotlin.enums.EnumEntries<SmartTransferInputMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<SmartTransferInputMode> getEntries() {
        return ENTRIES;
    }
}
