package com.evridor.feature.validation.common.data.model

import com.google.gson.annotations.SerializedName as tig

/**
 * name is nullable, while from and to are required non-null Ints.
 */
data class GradeRange(
    @field:tig("Name") val name: String?,
    @field:tig("from") val from: Int,
    @field:tig("to") val to: Int
)
