/*
 * Holds one non-null web form URL; the data class supplies equals and copy.
 */
package com.evridor.wepod.data.model.response

data class BotConfig(
    val webFormUrl:String,
)
