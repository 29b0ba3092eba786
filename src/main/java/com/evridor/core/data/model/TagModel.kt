/*
 * A tag with a required title, an id that defaults to null, and a selected flag that defaults to
 * false.
 */
package com.evridor.core.data.model

data class TagModel(
        val id: Long? = null,
        val title: String,
        val selected: Boolean = false
)
