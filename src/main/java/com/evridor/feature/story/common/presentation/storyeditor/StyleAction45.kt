/*
 * Holds a style model, its change callback and a story item, and passes them with the received Int
 * to styleAction45.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.evridor.core.data.model.StoryStyleModel
import app.fetch.StoryCache

class StyleAction45(
    val model: StoryStyleModel,
    val onChange: Function1<StoryStyleModel, Unit>,
    val item: StoryCache,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        styleAction45(model, onChange, item, p1)
    }
}
