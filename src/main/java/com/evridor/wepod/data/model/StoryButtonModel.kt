/*
 * Holds an optional title, deep link and color for a story button, all defaulting to null.
 */
package com.evridor.wepod.data.model

data class StoryButtonModel(
    val title: String? = null,
    val deepLink: String? = null,
    val color: Int? = null
)
