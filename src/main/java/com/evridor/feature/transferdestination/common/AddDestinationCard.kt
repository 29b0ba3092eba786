/*
 * A serializable card payload with optional fields, where an omitted id decodes as -1 rather than
 * null.
 */
package com.evridor.feature.transferdestination.common

import kotlinx.serialization.Serializable

@Serializable
data class AddDestinationCard(
    val id: Long? = -1,
    val name: String? = null,
    val number: String? = null,
)
