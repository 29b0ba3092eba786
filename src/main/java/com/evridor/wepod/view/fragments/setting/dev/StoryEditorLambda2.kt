/*
 * Draws the shared story editor lambda inside WepodTheme, giving the editor the app theme.
 */
package com.evridor.wepod.view.fragments.setting.dev

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme

internal object StoryEditorLambda2 {
    @Composable
    public fun invoke() {
        WepodTheme(content = ComposableSingletons.StoryEditorFragmentKt.screen)
    }
}
