/*
 * Holds a start date, end date and timezone as raw strings from JSON, with no parsing or checks.
 */
package com.evridor.wepod.data.model.response

import com.google.gson.annotations.SerializedName

data class TimeZoneConfig(
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("timezone")
    val timezone: String?
)
