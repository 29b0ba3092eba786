/*
 * Holds the result of a bill payment as Gson parses it; every field is nullable with a default, so
 * absent JSON keys stay null.
 */
package com.evridor.wepod.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayBillResponseModel(
    @SerializedName("default") var id: Int? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val price: Double? = null,
    val utilityCompanyName: String? = null,
    val subUtilityCompanyName: String? = null,
    val requestDate: String? = null,
    val failedDate: String? = null,
    val referenceNumber: Int? = null,
    val status: String? = null,
    val invoiceId: Int? = null,
    val settlementRequestId: Int? = null,
    val podReferenceNumber: String? = null
) : Serializable
