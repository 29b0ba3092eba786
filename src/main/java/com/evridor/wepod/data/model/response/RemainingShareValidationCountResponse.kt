/*
 * Mutable holder of a nullable count, a validation flag and an error title and description; all
 * default to null, so it can be built with no arguments.
 */
package com.evridor.wepod.data.model.response

data class RemainingShareValidationCountResponse(
    var remainingCount: Int? = null,

    var isValidated: Boolean? = null,

    var errorTitle: String? = null,

    var errorDescription: String? = null,
)
