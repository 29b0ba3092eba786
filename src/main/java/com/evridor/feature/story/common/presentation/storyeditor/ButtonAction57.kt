/*
 * Binds onClick and a button model into an Int callback that forwards all three to buttonAction57.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.evridor.core.data.model.StoryButtonModel

class ButtonAction57(
    val onClick: Function1<StoryButtonModel, Unit>,
    val model: StoryButtonModel,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        buttonAction57(onClick, model, p1)
    }
}
