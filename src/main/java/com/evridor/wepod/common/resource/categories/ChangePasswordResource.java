/*
 * Maps ten constants to fixed strings. The first eight form title and message pairs for the
 * waiting, accepted, rejected and invalid states, and the two video entries follow.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangePasswordResource {

    WAITING_TITLE("WaitingTitle"),
    WAITING_MESSAGE("WaitingMessage"),
    ACCEPTED_TITLE("AcceptedTitle"),
    ACCEPTED_MESSAGE("AcceptedMessage"),
    REJECTED_TITLE("RejectedTitle"),
    REJECTED_MESSAGE("RejectedMessage"),
    INVALID_TITLE("InvalidTitle"),
    INVALID_MESSAGE("InvalidMessage"),
    VIDEO_INFO("VideoInfo"),
    RECORD_VIDEO("RecordVideo");

    /**
     * Ten entries in declaration order, so index 0 is WAITING_TITLE and index 9 is RECORD_VIDEO.
     * Inserting a constant shifts every later index.
     */
    private static final EnumEntries<ChangePasswordResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ChangePasswordResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<ChangePasswordResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
