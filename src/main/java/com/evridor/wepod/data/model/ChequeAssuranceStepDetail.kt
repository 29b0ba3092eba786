/*
 * Records a numeric type and status, a string value and an error description, all nullable.
 */
package com.evridor.wepod.data.model

data class ChequeAssuranceStepDetail(
    val type: Int?,
    val status: Int?,
    val value: String?,
    val errorDescription: String?
)
