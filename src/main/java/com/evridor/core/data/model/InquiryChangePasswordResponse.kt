package com.evridor.core.data.model

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus as VerificationStatus

data class InquiryChangePasswordResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String,
) {
    /**
     * Waiting if either check is pending, whatever the other status is.
     */
    fun isWaiting(): Boolean {
        return nationalCardSerialStatus == VerificationStatus.WAITING.get() || videoStatus == VerificationStatus.WAITING.get()
    }
}
