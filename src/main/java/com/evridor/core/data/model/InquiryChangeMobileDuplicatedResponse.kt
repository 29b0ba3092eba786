/*
 * Derives flags from the two status codes. serialMode holds while the card serial is not accepted,
 * and videoMode only after it is accepted and video is not, so the two never both hold.
 */
package com.evridor.core.data.model

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus

data class InquiryChangeMobileDuplicatedResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String,
) {
    fun isWaiting(): Boolean {
        return nationalCardSerialStatus == LevelStatus.WAITING.get() || videoStatus == LevelStatus.WAITING.get()
    }

    fun serialMode(): Boolean {
        return nationalCardSerialStatus != LevelStatus.ACCEPTED.get()
    }

    fun videoMode(): Boolean {
        return !serialMode() && videoStatus != LevelStatus.ACCEPTED.get()
    }
}
