/*
 * Turns a style model, a style change callback and a story item into an Int callback that
 * delegates to styleAction46.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.evridor.core.data.model.StoryStyleModel
import app.fetch.StoryCache

class StyleAction46(
    val model: StoryStyleModel,
    val onChange: Function1<StoryStyleModel, Unit>,
    val item: StoryCache,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        styleAction46(model, onChange, item, p1)
    }
}
