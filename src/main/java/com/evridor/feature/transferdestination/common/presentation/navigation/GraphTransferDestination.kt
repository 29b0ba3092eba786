/*
 * Serializable navigation arguments; any field left out defaults to type 2, no title and not
 * clickable.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data class GraphTransferDestination(
    val type: Int = 2,
    val title: String? = null,
    val clickable: Boolean = false,
)
