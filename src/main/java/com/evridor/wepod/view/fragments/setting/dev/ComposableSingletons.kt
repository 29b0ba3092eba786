package com.evridor.wepod.view.fragments.setting.dev

import androidx.compose.runtime.Composable

// Composable lambdas of the developer fragments that capture nothing, created once and shared
object ComposableSingletons {
    /**
     * Lambdas built once and reused by the developer tools and story editor fragments.
     */
    object DeveloperToolsFragmentKt {
        val emptyContent: @Composable () -> Unit = { DeveloperToolsLambda1.invoke() }
        val themedContent: @Composable () -> Unit = { DeveloperToolsLambda2.invoke() }
    }

    object StoryEditorFragmentKt {
        val screen: @Composable () -> Unit = { StoryEditorLambda1.invoke() }
        val themedScreen: @Composable () -> Unit = { StoryEditorLambda2.invoke() }
    }
}
