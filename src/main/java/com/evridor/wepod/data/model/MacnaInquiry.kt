/*
 * Wraps an inquiry's id, numeric status, message and expiry date around one nullable MacnaDetail.
 */
package com.evridor.wepod.data.model

data class MacnaInquiry(
    val uniqueId: String? = null,
    val status : Int? = null,
    val statusMessage : String? = null,
    val expireDate: String? = null,
    val macnaDetail: MacnaDetail? = null
)
