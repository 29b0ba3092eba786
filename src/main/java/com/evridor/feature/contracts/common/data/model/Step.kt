/*
 * Holds a nullable title and description for one step.
 */
package com.evridor.feature.contracts.common.data.model

data class Step(
    val title: String?,
    val description: String?
)
