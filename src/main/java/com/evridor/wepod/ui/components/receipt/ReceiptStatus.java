/*
 * Gives the three outcomes a receipt can show: success, failure or pending. The constants carry no
 * data beyond their names.
 */
package com.evridor.wepod.ui.components.receipt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Receipt status
 */
public enum ReceiptStatus {
    SUCCESS,
    FAILURE,
    PENDING;

    private static final EnumEntries<ReceiptStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReceiptStatus> getEntries() {
        return $ENTRIES;
    }
}
