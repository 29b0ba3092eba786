/*
 * Carries two nullable Long identifiers and a nullable pin code, compared by value across all
 * three.
 */
package com.evridor.wepod.model.response

data class CreateTicketResponse(
    val caseId: Long?,
    val caseSubmitTaskId: Long?,
    val pinCode: String?
)
