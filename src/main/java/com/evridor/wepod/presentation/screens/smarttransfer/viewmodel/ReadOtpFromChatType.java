/*
 * Holds two plain constants, CARD and OTHER, with no stored value, so callers tell them apart by
 * identity, name() or ordinal.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel;

public enum ReadOtpFromChatType {
    CARD,
    OTHER;

    private static final kotlin.enums.EnumEntries<ReadOtpFromChatType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ReadOtpFromChatType> getEntries() {
        return ENTRIES;
    }
}
