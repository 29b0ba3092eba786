/*
 * Holds the Gson-parsed reply that lists SuggestedContract entries, with the JSON balance exposed
 * as maxAmount; any field is null when its key is absent.
 */
package com.evridor.wepod.model

import com.google.gson.annotations.SerializedName

data class SuggestedContractsResponse(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("errMessage")
    val message: String?,
    @SerializedName("balance")
    val maxAmount:Double?,
    @SerializedName("suggestedContracts")
    val suggestedContracts:List<SuggestedContract>?

)
