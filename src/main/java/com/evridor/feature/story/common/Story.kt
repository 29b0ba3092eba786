/*
 * Serializable data value carrying a story's optional numeric id.
 */
package com.evridor.feature.story.common

import kotlinx.serialization.Serializable

/**
 * Since id defaults to null, input may omit it when decoding.
 */
@Serializable
data class Story(
    val id: Long? = null,
)
