/*
 * Record of an error with a type, a status code, optional title and detail text, buttons, process,
 * cheque and deep-link data; only params has a default, null.
 */
package com.evridor.core.data.model

import com.evridor.wepod.common.analytics.params.ErrorParams
import com.evridor.wepod.model.response.CriticalErrorResponse

data class ExceptionErrorModel(
    val type: String,
    val status: Int,
    val title: String?,
    val detail: String?,
    val buttons: ArrayList<Button>?,
    val processId: String?,
    val businessRuleErrorData: CriticalErrorResponse?,
    val chequeCount: Int?,
    val deepLink: String?,
    val params: ErrorParams?= null
)
