package com.evridor.feature.smarttransfer.common.data.model;

/**
 * Response to a Shaparak OTP request: the one-time password and the seconds left before it expires.
 */
public final class ShaparakRequestOtpResponse {
    public static final int $stable = 0;
    private final String otp;
    /**
     * Boxed so a response may carry no expiry as null; callers must check before unboxing.
     */
    private final Integer remainingTimeToExpireInSeconds;

    public ShaparakRequestOtpResponse(String otp, Integer remainingTimeToExpireInSeconds) {
        this.otp = otp;
        this.remainingTimeToExpireInSeconds = remainingTimeToExpireInSeconds;
    }

    public final String getOtp() {
        return otp;
    }

    public final Integer getRemainingTimeToExpireInSeconds() {
        return remainingTimeToExpireInSeconds;
    }
}
