/*
 * Lists chat attachment sources, each with an integer code 1 to 5 returned by both get and
 * getValue.
 */
package com.evridor.wepod.presentation.screens.chat.attachments;

import kotlin.enums.EnumEntriesKt;

public enum ChatAttachmentType {
    GALLERY(1),
    FILE(2),
    CONTACT(3),
    AUDIO(4),
    CAMERA(5);

    /**
     * Cached entries follow declaration order, so index 0 is GALLERY with code 1.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChatAttachmentType(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
