/*
 * Carries an SMS notification reply's status, description and two prices, all nullable.
 */
package com.evridor.wepod.data.model.response

data class SmsNotificationResponse(
    val status: Int?,
    val description: String?,
    val finalPrice: Long?,
    val stickerPrice: Long?
)
