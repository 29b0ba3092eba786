/*
 * Carries a case id, submit task id and PIN code, all optional.
 */
package com.evridor.feature.supportticket.common.data.model

data class CreateTicketResponse(
    val caseId: Long? = null,
    val caseSubmitTaskId: Long? = null,
    val pinCode: String? = null
)
