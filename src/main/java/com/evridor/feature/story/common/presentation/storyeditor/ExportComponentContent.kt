/*
 * Carries only a modifier and a story item, with no callback, and hands them to ExportComponent
 * each time it is invoked.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fetch.StoryCache

class ExportComponentContent(
    val modifier: Modifier,
    val item: StoryCache,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        ExportComponent(modifier, item, changed, default, p0, p1)
    }
}
