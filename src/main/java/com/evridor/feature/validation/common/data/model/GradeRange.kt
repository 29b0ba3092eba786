/*
 * Named integer range that Gson fills from the JSON keys Name, from and to.
 */
package com.evridor.feature.validation.common.data.model

import com.google.gson.annotations.SerializedName

data class GradeRange(
    @field:SerializedName("Name") val name: String?,
    @field:SerializedName("from") val from: Int,
    @field:SerializedName("to") val to: Int
)
