/*
 * Immutable holder of two integer statuses, an optional message and a non-null serial string.
 */
package com.evridor.wepod.model.response

data class InquiryChangePasswordResponse(
    val videoStatus: Int,
    val nationalCardSerialStatus: Int,
    val nationalCardSerialMessage: String?,
    val nationalCardSerial: String
)
