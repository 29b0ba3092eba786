/*
 * Carries the video and national card serial status codes, plus the serial and its optional
 * message.
 */
package com.evridor.wepod.data.model.response

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus

data class InquiryChangePasswordResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String
){
    /**
     * True when either status code equals the WAITING level's code.
     */
    val isWaiting: Boolean
        get() = nationalCardSerialStatus == LevelStatus.WAITING.get() || videoStatus == LevelStatus.WAITING.get()
}
