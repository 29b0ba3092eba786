/*
 * Describes a tag by an optional id and a title, with a selection flag that defaults to false.
 */
package com.evridor.wepod.data.model

data class TagModel(
    val id: Long? = null,
    val title: String,
    val selected: Boolean = false,
)
