/*
 * Each constant carries a distinct power-of-two code, from 1 to 16, which get() returns instead of
 * the ordinal.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry;

public enum UserInquiryStatus {
    FAILED(1),
    WAITING(2),
    ENABLE_OTP(4),
    SUCCESS(8),
    HIDDEN(16);

    private final int intValue;

    UserInquiryStatus(int i) {
        this.intValue = i;
    }

    public final int get() {
        return this.intValue;
    }
}
