/*
 * Gson reads expireInSecond into a mutable Int that callers may reassign afterward.
 */
package com.evridor.wepod.data.model.response

import com.google.gson.annotations.SerializedName

data class IranianOtpRemainingTimeResponse(
    @SerializedName("expireInSecond") var expireInSecond: Int
)
