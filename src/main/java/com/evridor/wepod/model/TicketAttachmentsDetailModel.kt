/*
 * Holds an attachment hash that Gson parses, null when the key is missing.
 */
package com.evridor.wepod.model

import com.google.gson.annotations.SerializedName

data class TicketAttachmentsDetailModel(
    @SerializedName("hash")
    val hash: String? = null
)
