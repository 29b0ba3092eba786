/*
 * Captures a modifier, a story item and a button-list change callback, and passes them to
 * ButtonsComponent each time it is invoked with a Composer and an Int.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.StoryButtonModel
import app.fetch.StoryCache

class ButtonsComponentContent(
    val modifier: Modifier,
    val item: StoryCache,
    val onChange: Function1<List<StoryButtonModel>, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        ButtonsComponent(modifier, item, onChange, changed, default, p0, p1)
    }
}
