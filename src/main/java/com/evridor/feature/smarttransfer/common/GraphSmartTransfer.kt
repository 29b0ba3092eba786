/*
 * Serializable value with defaults for every field, so it can be built with no arguments.
 */
package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphSmartTransfer (
    val accountType: Int = 0,
    val threadId: Long = 0L,
    val startOver:Boolean = true
)
