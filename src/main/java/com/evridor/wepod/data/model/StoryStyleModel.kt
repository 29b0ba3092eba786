/*
 * Bundles title and description style objects with two nullable strings; no defaults, so every
 * argument is required.
 */
package com.evridor.wepod.data.model

data class StoryStyleModel(
    val x: String?,
    val y: String?,
    val title: StoryStyleObject?,
    val description: StoryStyleObject?
)
