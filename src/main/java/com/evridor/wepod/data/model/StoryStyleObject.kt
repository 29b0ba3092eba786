/*
 * Holds optional font weight, size, color and background color values, each defaulting to null.
 */
package com.evridor.wepod.data.model

data class StoryStyleObject(
    val fontWeight: Int? = null,
    val size: Int? = null,
    val color: Int? = null,
    val bgColor: Int? = null
)
