/*
 * Captures ButtonItem's arguments, whose click and remove callbacks each receive a no-argument
 * function, and calls ButtonItem with them on every invocation.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.StoryButtonModel

class ButtonItemContent(
    val modifier: Modifier,
    val model: StoryButtonModel,
    val onClick: Function1<Function0<Unit>, Unit>,
    val onRemove: Function1<Function0<Unit>, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured changed and default values go before the Composer, and p1 comes last.
     */
    override fun invoke(p0: Composer?, p1: Int) {
        ButtonItem(modifier, model, onClick, onRemove, changed, default, p0, p1)
    }
}
