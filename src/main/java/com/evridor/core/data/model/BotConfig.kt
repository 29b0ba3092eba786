/*
 * Carries a single web form URL as bot configuration.
 */
package com.evridor.core.data.model

data class BotConfig(
    val webFormUrl: String
)
