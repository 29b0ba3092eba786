package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.runtime.e1_2

class SelectorImportAction(
    private val action: (Any?) -> Unit,
    private val expanded: e1_2
) : () -> Unit {
    /**
     * Reports IMPORT before updateExpanded(false); if action throws, expanded is not updated.
     */
    override fun invoke() {
        action(StoryEditorSelections.IMPORT.value)
        expanded.updateExpanded(false)
    }
}
