/*
 * Gson fills a nullable Double amount and a raw date string, and Serializable lets instances
 * travel in Bundles.
 */
package com.evridor.wepod.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayCommissionResponse(
    @SerializedName("payAmount") val payAmount: Double?,
    @SerializedName("payDate") val payDate: String?
) : Serializable
