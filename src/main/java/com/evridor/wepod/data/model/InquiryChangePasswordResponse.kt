/*
 * Holds verification statuses and a card serial; isWaiting is true when the card-serial status or
 * the video status equals the WAITING level code.
 */
package com.evridor.wepod.data.model

import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus

data class InquiryChangePasswordResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String
) {
    fun isWaiting() =
        nationalCardSerialStatus == LevelStatus.WAITING.get() || videoStatus == LevelStatus.WAITING.get()
}
