/*
 * Holds a replaceable preview lambda that draws contentSection with three empty strings, a default
 * EditContactViewModel.UiState and a callback that does nothing, and getComposableLambda returns
 * it.
 */
package com.evridor.wepod.ui.screens.contacts.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.ui.screens.contacts.viewmodel.EditContactViewModel

internal object ComposableSingletonsEditContactScreenKt {
    // Preview content: the edit form with empty fields inside a full-size box
    @JvmField
    var previewContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // A new default UiState is built each time this lambda runs, and the trailing callback
            // ignores all three of its arguments.
            contentSection(
                "",
                "",
                "",
                EditContactViewModel.UiState(),
                { _, _, _ ->
                }
            )
        }
    }

    fun getComposableLambda(): @Composable () -> Unit {
        return previewContent
    }
}
