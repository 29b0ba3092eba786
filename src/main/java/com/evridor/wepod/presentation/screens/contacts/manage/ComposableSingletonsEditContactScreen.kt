/*
 * Holds a prebuilt composable that shows EditContactScreen inside a Box filling all available
 * space, with its content aligned to the top-start corner.
 */
package com.evridor.wepod.presentation.screens.contacts.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.contacts.viewmodel.EditContactViewModel

object ComposableSingletonsEditContactScreenKt {

    val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Name and number start empty, the UI state is the default one, and onSave ignores its
            // three strings, so nothing is saved from this instance.
            EditContactScreen(
                firstname = "",
                lastname = "",
                mobileNumber = "",
                uiState = EditContactViewModel.UiState(),
                onSave = { _: String, _: String, _: String -> }
            )
        }
    }
}
