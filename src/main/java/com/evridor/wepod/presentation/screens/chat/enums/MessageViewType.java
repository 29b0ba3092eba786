/*
 * Assigns chat message view kinds an int code returned by get(). Negative codes -1 to -3 mark the
 * temporary and unread-title entries, and positive ones the sent and received views. Declaration
 * order does not follow code order, so getEntries() yields 28 and 29 before 11.
 */
package com.evridor.wepod.presentation.screens.chat.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message view type
 */

public enum MessageViewType {
    TEMPORARY(-1),
    TEMPORARY_FILE(-2),
    UNREAD_MESSAGE_TITLE(-3),

    TEXT_RECEIVED(2),
    TEXT_SENT(3),

    //Bot
    TEXT_RECEIVED_BOT_MESSAGE(28),
    TEXT_RECEIVED_BOT_ERROR(29),

    FILE_DEFAULT_RECEIVED(11),
    FILE_DEFAULT_SENT(12),

    FILE_IMAGE_RECEIVED(20),
    FILE_IMAGE_SENT(21),

    /**
     * FILE_VIDEO_SENT has code 45 and has no received counterpart among these constants.
     */
    FILE_VIDEO_SENT(45);

    private static final EnumEntries<MessageViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    MessageViewType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<MessageViewType> getEntries() {
        return $ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
