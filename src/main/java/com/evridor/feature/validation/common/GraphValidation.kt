/*
 * Serializable value with an optional process id and a nullable callback flag that defaults to
 * true.
 */
package com.evridor.feature.validation.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphValidation(
    val processId: String? = null,
    val needValidationCallback: Boolean? = true,
)
