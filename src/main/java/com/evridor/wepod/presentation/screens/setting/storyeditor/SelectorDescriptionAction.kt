package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.runtime.e1_2

class SelectorDescriptionAction(
    private val action: (Any?) -> Unit,
    private val expanded: e1_2
) : () -> Unit {
    /**
     * Reports DESCRIPTION before updateExpanded(false); if action throws, expanded is not updated.
     */
    override fun invoke() {
        action(StoryEditorSelections.DESCRIPTION.value)
        expanded.updateExpanded(false)
    }
}
