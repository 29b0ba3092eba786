/*
 * Holds settings that Gson reads from the JSON keys named in each SerializedName annotation; every
 * field is nullable, so a key missing from the response leaves that field null.
 */
package com.evridor.wepod.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The two record-time fields default to null only so Kotlin callers can leave them out; Gson fills
 * fields straight from JSON.
 */
data class SupportConfig(
    @SerializedName("showFaqOption")
    val showFaqOption: Boolean?,
    @SerializedName("homeButtonEnabled")
    val homeButtonEnabled: Boolean?,
    @SerializedName("homeButtonDeepLink")
    val homeButtonDeepLink: String?,
    @SerializedName("requiredCharacterPerTicket")
    val requiredCharacterPerTicket: Int?,
    @SerializedName("requiredCharacterForAddNote")
    val requiredCharacterForAddNote: Int?,
    @SerializedName("maxRecordTimeForCreate")
    val maxRecordTimeForCreate: Int? = null,
    @SerializedName("maxRecordTimeForAddNote")
    val maxRecordTimeForAddNote: Int? = null
)
