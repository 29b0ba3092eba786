/*
 * Holds a prebuilt composable that shows AddContactScreen inside a Box filling all available
 * space, with its content aligned to the top-start corner.
 */
package com.evridor.wepod.presentation.screens.contacts.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.contacts.viewmodel.AddContactViewModel

object ComposableSingletonsAddContactScreenKt {

    val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Every text field starts empty, saving is enabled, the UI state is the default one,
            // and onSave ignores its three strings, so pressing save here changes nothing.
            AddContactScreen(
                firstname = "",
                lastname = "",
                ownerFullName = "",
                mobileNumber = "",
                isSaveEnabled = true,
                uiState = AddContactViewModel.UiState(),
                onSave = { _: String, _: String, _: String -> }
            )
        }
    }
}
