/*
 * A no-argument callback that sends StoryEditorSelections.POSITION.value to the action, then calls
 * updateExpanded(false) on the expanded state.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.runtime.MutableState

class SelectorPositionAction(
    private val action: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action(StoryEditorSelections.POSITION.value)
        expanded.updateExpanded(false)
    }
}
