/*
 * Mutable holder for a button's optional title, deep link and color.
 */
package com.evridor.core.data.model

data class StoryButtonModel(
    var title: String? = null,
    var deepLink: String? = null,
    var color: Int? = null
)
