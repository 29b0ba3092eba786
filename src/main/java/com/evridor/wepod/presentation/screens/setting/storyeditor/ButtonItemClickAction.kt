/*
 * Turns an action and a StoryButtonModel into a no-argument callback that passes that model on.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import com.evridor.wepod.data.model.StoryButtonModel

class ButtonItemClickAction(
    private val action: (Any?) -> Unit,
    private val model: StoryButtonModel
) : () -> Unit {
    override fun invoke() {
        action(model)
    }
}
