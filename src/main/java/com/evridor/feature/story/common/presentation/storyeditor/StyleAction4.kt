/*
 * Binds a style model, its change callback and a story item into an Int callback that forwards all
 * of them to styleAction4.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.evridor.core.data.model.StoryStyleModel
import app.fetch.StoryCache

class StyleAction4(
    val model: StoryStyleModel,
    val onChange: Function1<StoryStyleModel, Unit>,
    val item: StoryCache,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        styleAction4(model, onChange, item, p1)
    }
}
