/*
 * Holds three nullable identifiers, each defaulting to null so any may be omitted.
 */
package com.evridor.wepod.data.model

data class CreateTicketResponse(
    val caseId: Long? = null,
    val caseSubmitTaskId: Long? = null,
    val pinCode: String? = null
)
