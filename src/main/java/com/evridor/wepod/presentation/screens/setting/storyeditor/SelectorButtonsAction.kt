/*
 * A no-argument callback that sends StoryEditorSelections.BUTTONS.value to the action, then calls
 * updateExpanded(false) on the expanded state.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.runtime.MutableState

class SelectorButtonsAction(
    private val action: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action(StoryEditorSelections.BUTTONS.value)
        expanded.updateExpanded(false)
    }
}
