/*
 * Keeps a modifier, a story item and a text change callback, then passes them unchanged, with the
 * given Composer and Int, into DescriptionComponent when invoked.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fetch.StoryCache

class DescriptionComponentContent(
    val modifier: Modifier,
    val item: StoryCache,
    val onChange: Function1<String, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        DescriptionComponent(modifier, item, onChange, changed, default, p0, p1)
    }
}
