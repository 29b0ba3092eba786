/*
 * Holds an attachment's id, name and description, all required and non-null.
 */
package com.evridor.wepod.model

data class TicketAttachmentModel(
    val id: Long,

    val name: String,

    val description: String
)
