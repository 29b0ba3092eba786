/*
 * Optional font weight, size, text and background colors for text.
 */
package com.evridor.core.data.model

data class StoryStyleObject(
    var fontWeight: Int? = null,
    var size: Int? = null,
    var color: Int? = null,
    var bgColor: Int? = null
)
