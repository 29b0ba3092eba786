/*
 * Holds a required, non-null web form URL string.
 */
package com.evridor.wepod.model.response

data class BotConfig(
    val webFormUrl: String
)
