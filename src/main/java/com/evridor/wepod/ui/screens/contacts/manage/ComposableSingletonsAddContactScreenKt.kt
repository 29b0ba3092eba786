/*
 * Holds a replaceable preview lambda that draws ContentSectionWrapper with a default UiState and a
 * callback that does nothing, and getComposableLambda hands out whatever that field holds at the
 * time.
 */
package com.evridor.wepod.ui.screens.contacts.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.ui.screens.contacts.viewmodel.AddContactViewModel

internal object ComposableSingletonsAddContactScreenKt {
    // Preview content: the add form with empty fields inside a full-size box
    @JvmField
    var previewContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The three-argument callback discards its inputs, so acting on the preview form
            // changes nothing.
            ContentSectionWrapper("", "", "", "", true, AddContactViewModel.UiState(), { _, _, _ ->
            })
        }
    }

    /**
     * Reads the field when called, so any later reassignment of previewContent shows up in the
     * result.
     */
    fun getComposableLambda(): @Composable () -> Unit {
        return this.previewContent
    }
}
