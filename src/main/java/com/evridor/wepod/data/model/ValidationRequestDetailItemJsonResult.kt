/*
 * Immutable result holder whose fields are all nullable and have no defaults, so every argument
 * must be passed; details come as an optional list.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class ValidationRequestDetailItemJsonResult(
    val bouncedCount: Long?,
    val resultDetails: ArrayList<ValidationRequestDetailItemJsonResultDetails>?,
    val score: Long?,
    val risk: String?,
    val description: String?
)
