/*
 * Holds one ticket's fields; creationDate, voiceHash and description may be null, but subject may
 * not.
 */
package com.evridor.wepod.model

data class TicketListItemModel(
    val ticketId: Long,
    val creationDate: String?,
    val voiceHash: String?,
    val description: String?,
    val ticketState: Int,
    val subject: String,
    val type: Int,
    val hasAttachment: Boolean,
    val taskId: Long
) {}
