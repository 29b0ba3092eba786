/*
 * Immutable holder of a validation flag plus a non-null error title and description.
 */
package com.evridor.wepod.model.response

data class MicroloanValidationResponse(
    val isValidated: Boolean,
    val errorTitle: String,
    val errorDescription: String
)
