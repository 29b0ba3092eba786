/*
 * Holds a one-time password and an optional expiry countdown in seconds. The constructor rejects a
 * null otp, but remainingTimeToExpireInSeconds is a boxed Integer that may be null, so callers
 * should check it before unboxing. No equals is defined, so instances compare by identity.
 */
package com.evridor.wepod.data.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakRequestOtpResponse {
    public static final int $stable = 0;
    private final String otp;
    private final Integer remainingTimeToExpireInSeconds;

    public ShaparakRequestOtpResponse(String otp, Integer remainingTimeToExpireInSeconds) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.otp = otp;
        this.remainingTimeToExpireInSeconds = remainingTimeToExpireInSeconds;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final Integer getRemainingTimeToExpireInSeconds() {
        return this.remainingTimeToExpireInSeconds;
    }
}
