/*
 * Holds the support phone number that Gson parses from the phoneNumber key; it stays null when the
 * key is absent.
 */
package com.evridor.wepod.model

import com.google.gson.annotations.SerializedName

data class SupportNumberResponse(
    @SerializedName("phoneNumber")
    val supportNumber: String? = null
)
