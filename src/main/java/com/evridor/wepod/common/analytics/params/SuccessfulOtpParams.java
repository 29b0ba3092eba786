/*
 * Provides the key strings for the parameters of a successful OTP event; get() returns each key,
 * and getEntries() lists them in declaration order.
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuccessfulOtpParams {
    /**
     * Returns the same key string as DefaultParams.USER_ID, so both enums name one key when their
     * parameters are combined.
     */
    USER_ID("user_id"),
    SIGN_UP_DATE("sign_up_date");

    private static final EnumEntries<SuccessfulOtpParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    SuccessfulOtpParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<SuccessfulOtpParams> getEntries() {
        return $ENTRIES;
    }
}
