/*
 * Gives each attachment source an int code from 1 to 5, which can be read through either get or
 * getValue.
 */
package com.evridor.wepod.presentation.screens.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachmentType {
    GALLERY(1),
    FILE(2),
    CONTACT(3),
    AUDIO(4),
    CAMERA(5);

    private final int value;

    AttachmentType(int value) {
        this.value = value;
    }

    /**
     * Each code is one more than the ordinal, so CAMERA has ordinal 4 but returns 5. Code and
     * ordinal cannot be used in place of each other.
     */
    public int get() {
        return value;
    }

    public int getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
