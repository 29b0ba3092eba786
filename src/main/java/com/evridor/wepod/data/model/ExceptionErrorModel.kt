/*
 * Error payload whose type and status are required; the @SerializedName fields map to the JSON
 * keys ProcessId, ChequeCount and DeepLink when Gson reads or writes this model, and the other
 * fields use their own names.
 */
package com.evridor.wepod.data.model

import com.evridor.wepod.data.model.response.Button
import com.evridor.wepod.model.response.CriticalErrorResponse
import com.google.gson.annotations.SerializedName

data class ExceptionErrorModel(
    val type: String,
    val status: Int,
    val title: String?,
    val detail: String?,
    val buttons: ArrayList<Button>?,
    @SerializedName("ProcessId") val processId: String?,
    val businessRuleErrorData: CriticalErrorResponse?,
    @SerializedName("ChequeCount") val chequeCount: Int?,
    @SerializedName("DeepLink") val deepLink: String?
)
