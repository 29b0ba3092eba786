/*
 * Renders the story editor screen as a composable with no parameters or theme.
 */
package com.evridor.wepod.view.fragments.setting.dev

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.setting.storyeditor.StoryEditorScreen

internal object StoryEditorLambda1 {
    @Composable
    public fun invoke() {
        StoryEditorScreen()
    }
}
