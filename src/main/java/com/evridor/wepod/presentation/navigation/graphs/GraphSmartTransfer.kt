/*
 * Serializable holder of account type, thread id and start-over flag, defaulting to 0, 0 and true.
 */
package com.evridor.wepod.presentation.navigation.graphs

import kotlinx.serialization.Serializable

@Serializable
data class GraphSmartTransfer(
    val accountType: Int = 0,
    val threadId: Long = 0,
    val startOver: Boolean = true,
)
