/*
 * Gives the SMS notification states the codes 0 to 2, each equal to its ordinal, and get() and
 * getValue() return the same code.
 */
package com.evridor.wepod.presentation.screens.setting.sms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmsNotificationStatus {
    IN_ACTIVE(0),
    ACTIVE(1),
    DEBTOR(2);

    private static final EnumEntries<SmsNotificationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    private SmsNotificationStatus(int value) {
        this.value = value;
    }

    public final int get() {
        return this.value;
    }

    public static EnumEntries<SmsNotificationStatus> getEntries() {
        return ENTRIES;
    }

    public final int getValue() { return this.value; }
}
