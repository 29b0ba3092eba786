/*
 * A no-argument callback that sends StoryEditorSelections.EXPORT.value to the action, then calls
 * updateExpanded(false) on the expanded state.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.runtime.MutableState

class SelectorExportAction(
    private val action: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action(StoryEditorSelections.EXPORT.value)
        expanded.updateExpanded(false)
    }
}
