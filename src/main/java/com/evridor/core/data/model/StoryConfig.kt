/*
 * Mutable holder for an optional timer length in seconds.
 */
package com.evridor.core.data.model

data class StoryConfig(
    var timerSeconds: Int? = null,
)
