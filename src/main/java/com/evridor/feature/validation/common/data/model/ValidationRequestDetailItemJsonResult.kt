/*
 * Holds a result's counts, score, risk text and list of detail records; every field is mutable and
 * defaults to null.
 */
package com.evridor.feature.validation.common.data.model

import java.util.ArrayList

data class ValidationRequestDetailItemJsonResult(
    var bouncedCount: Long? = null,
    var resultDetails: ArrayList<ValidationRequestDetailItemJsonResultDetails>? = null,
    var score: Long? = null,
    var risk: String? = null,
    var description: String? = null,
)
