/*
 * Carries a status, a description and two prices, all nullable, for an SMS notification.
 */
package com.evridor.wepod.data.model

data class SmsNotificationResponse(
    val status: Int?,
    val description: String?,
    val finalPrice: Long?,
    val stickerPrice: Long?
)
