/*
 * Inquiry states whose get() returns a distinct single-bit code: FAILED 1, WAITING 2, ENABLE_OTP
 * 4, SUCCESS 8, HIDDEN 16.
 */
package com.evridor.wepod.view.fragments.digitalexpense.userinquiry

enum class UserInquiryStatus(private val intValue: Int) {
    FAILED(1),
    WAITING(1.shl(1)),
    ENABLE_OTP(1.shl(2)),
    SUCCESS(1.shl(3)),
    HIDDEN(1.shl(4));

    fun get(): Int {
        return intValue
    }
}
