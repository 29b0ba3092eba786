/*
 * Ties each user inquiry status to an integer code read with get(); getEntries() lists the six
 * constants in declaration order.
 */
package com.evridor.wepod.ui.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserInquiryStatus {
    /**
     * Codes after NONE are powers of two, 1, 2, 4, 8, 16, each a distinct bit, e.g. ENABLE_OTP is
     * 4, which is 1 << 2.
     */
    NONE(0),
    FAILED(1),
    WAITING(2),
    ENABLE_OTP(4),
    SUCCESS(8),
    HIDDEN(16);

    private static final EnumEntries<UserInquiryStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    UserInquiryStatus(int intValue) {
        this.intValue = intValue;
    }

    public final int get() {
        return intValue;
    }

    public static EnumEntries<UserInquiryStatus> getEntries() {
        return $ENTRIES;
    }
}
