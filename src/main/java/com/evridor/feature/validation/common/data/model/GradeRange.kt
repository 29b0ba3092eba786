package com.evridor.feature.validation.common.data.model

import app.fetch.tig

/**
 * name is nullable, while from and to are required non-null Ints.
 */
data class GradeRange(
    @tig(o = "Name") val name: String?,
    @tig(o = "from") val from: Int,
    @tig(o = "to") val to: Int
)
