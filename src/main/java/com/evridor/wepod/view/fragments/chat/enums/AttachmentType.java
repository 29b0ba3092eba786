/*
 * Attachment choices with integer codes: NONE is 0, and the others use the even numbers 2, 4 and
 * 6.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachmentType {
    NONE(0),
    FILE(2),
    CAMERA(4),
    GALLERY(6);

    private static final EnumEntries<AttachmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes differ from ordinals except for NONE; for example, CAMERA has ordinal 2 but code 4.
     */
    private final int intValue;

    AttachmentType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<AttachmentType> getEntries() {
        return $ENTRIES;
    }
}
