/*
 * Maps attachment sources to int codes returned by get(); NONE uses 0 and the others take the even
 * codes 2, 4 and 6, so each code is twice the constant's ordinal.
 */
package com.evridor.wepod.presentation.screens.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachmentType {
    NONE(0),
    FILE(2),
    CAMERA(4),
    GALLERY(6);

    private static final EnumEntries<AttachmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    AttachmentType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<AttachmentType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
