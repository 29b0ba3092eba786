/*
 * Holds only destIban, which defaults to null, so serialized input may omit it.
 */
package com.evridor.feature.chat.common

import kotlinx.serialization.Serializable

@Serializable
data class ThreadBotPayaSelectReason(
    val destIban: String? = null
)
