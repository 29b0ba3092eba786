/*
 * Immutable error payload: type and status are required, while title, detail, buttons, validation
 * type codes and a business-rule error body may be null.
 */
package com.evridor.wepod.model

import com.evridor.wepod.model.response.Button
import com.evridor.wepod.model.response.CriticalErrorResponse

data class ExceptionErrorModel(
    val type: String,
    val status: Int,
    val title: String?,
    val detail: String?,
    val buttons: ArrayList<Button>?,
    val ValidationTypes: ArrayList<Int>?,
    val businessRuleErrorData: CriticalErrorResponse?
)
