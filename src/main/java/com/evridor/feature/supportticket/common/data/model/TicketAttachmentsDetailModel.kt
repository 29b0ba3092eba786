/*
 * Carries an attachment's optional hash string, defaulting to null.
 */
package com.evridor.feature.supportticket.common.data.model

data class TicketAttachmentsDetailModel(
    val hash: String? = null
)
