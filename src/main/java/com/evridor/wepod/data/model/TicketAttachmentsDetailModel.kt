/*
 * Holds an optional attachment hash, which defaults to null, so the class can be built with no
 * arguments.
 */
package com.evridor.wepod.data.model

data class TicketAttachmentsDetailModel(
    val hash: String? = null,
)
