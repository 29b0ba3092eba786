/*
 * Keeps a modifier, a title, a story item and a callback that receives a whole StoryCache, and
 * passes all of them to StoryEditorComponent when invoked.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fetch.StoryCache

class StoryEditorComponentContent(
    val modifier: Modifier,
    val title: String,
    val item: StoryCache,
    val onChange: Function1<StoryCache, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        StoryEditorComponent(modifier, title, item, onChange, changed, default, p0, p1)
    }
}
