/*
 * Three media categories, each holding a lowercase word (image, video or audio) that get()
 * returns.
 */
package com.evridor.wepod.view.fragments.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageFileMimeTypes {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio");

    private static final EnumEntries<MessageFileMimeTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds only the category word, with no slash or subtype part, so it is not a full MIME type
     * string on its own.
     */
    private final String stringValue;

    MessageFileMimeTypes(String str) {
        this.stringValue = str;
    }

    public String get() {
        return this.stringValue;
    }

    public static EnumEntries<MessageFileMimeTypes> getEntries() {
        return $ENTRIES;
    }
}
