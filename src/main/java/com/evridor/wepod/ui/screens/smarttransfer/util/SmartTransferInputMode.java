/*
 * Names three input modes with no attached code; getEntries() lists ALL, CARD and SHEBA in that
 * order, so ordinal() gives 0, 1 and 2.
 */
package com.evridor.wepod.ui.screens.smarttransfer.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmartTransferInputMode {
    ALL,
    CARD,
    SHEBA;

    private static final EnumEntries<SmartTransferInputMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SmartTransferInputMode> getEntries() {
        return $ENTRIES;
    }
}
