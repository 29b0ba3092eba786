/*
 * Wraps a single nullable timer value counted in seconds.
 */
package com.evridor.wepod.data.model.response

data class StoryConfig(
    val timerSeconds: Int?
)
