/*
 * Carries the reply to a one-time password request: the password text and an expiry countdown in
 * seconds.
 */
package com.evridor.wepod.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakRequestOtpResponse {
    public static final int $stable = 0;

    private final String otp;
    /**
     * Boxed Integer, so a reply that has no expiry time keeps null rather than zero.
     */
    private final Integer remainingTimeToExpireInSeconds;

    /**
     * The otp argument must not be null, or Kotlin's parameter check throws; the expiry count may
     * be null.
     */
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
