/*
 * Holds two analytics parameter keys for a successful OTP event, returned by get().
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessfulOtpParams {
    /**
     * Shares the key user_id with DefaultParams.USER_ID, but the two constants are of different
     * enum types.
     */
    USER_ID("user_id"),
    SIGN_UP_DATE("sign_up_date");
    private final String stringValue;
    private static final EnumEntries<SuccessfulOtpParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    SuccessfulOtpParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SuccessfulOtpParams> getEntries() {
        return ENTRIES;
    }
}
