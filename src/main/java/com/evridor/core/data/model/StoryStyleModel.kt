/*
 * Optional x and y strings plus title and description text styles.
 */
package com.evridor.core.data.model

data class StoryStyleModel(
    var x: String? = null,
    var y: String? = null,
    var title: StoryStyleObject? = null,
    var description: StoryStyleObject? = null
)
