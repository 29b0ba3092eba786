/*
 * Serializable, with the same fields and defaults as GraphValidation: nullable process id,
 * callback flag defaulting true.
 */
package com.evridor.feature.validation.common

import kotlinx.serialization.Serializable

@Serializable
data class ValidationHomeScreen(
    val processId: String? = null,
    val needValidationCallback: Boolean? = true,
)
