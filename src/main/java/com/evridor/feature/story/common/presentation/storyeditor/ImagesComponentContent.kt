/*
 * Binds a modifier, a story item and a callback that receives a list of strings, and runs
 * ImagesComponent again with those values on each invocation.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fetch.StoryCache

class ImagesComponentContent(
    val modifier: Modifier,
    val item: StoryCache,
    val onChange: Function1<List<String>, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        ImagesComponent(modifier, item, onChange, changed, default, p0, p1)
    }
}
