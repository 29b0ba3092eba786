package com.evridor.feature.validation.core.presentation.screens.enums

/**
 * Status codes of a validation inquiry as the server sends them (the flag values of the earlier
 * versions' UserInquiryStatus; NOT_EXIST, no request yet, is their 0).
 */
enum class UserInquiryStatus(private val intValue: Int) {
    NOT_EXIST(0),
    WAITING(2),
    SUCCESS(8);

    fun get(): Int = intValue
}
