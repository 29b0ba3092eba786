/*
 * Stores a style model, its change callback and a story item, and on each Int invocation passes
 * them to styleAction6.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.evridor.core.data.model.StoryStyleModel
import app.fetch.StoryCache

class StyleAction6(
    val model: StoryStyleModel,
    val onChange: Function1<StoryStyleModel, Unit>,
    val item: StoryCache,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        styleAction6(model, onChange, item, p1)
    }
}
