/*
 * isWaiting reports a pending password-change inquiry when either the card serial status or the
 * video status equals LevelStatus.WAITING.
 */
package com.evridor.core.data.model

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus

data class InquiryChangePasswordResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String,
) {
    fun isWaiting(): Boolean {
        return nationalCardSerialStatus == LevelStatus.WAITING.get() || videoStatus == LevelStatus.WAITING.get()
    }
}
