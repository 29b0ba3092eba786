/*
 * Holds nullable integer type and status codes, a string value and an error description, with no
 * defaults.
 */
package com.evridor.feature.contracts.common.data.model

data class ChequeAssuranceStepDetail(
    val type: Int?,
    val status: Int?,
    val value: String?,
    val errorDescription: String?
)
