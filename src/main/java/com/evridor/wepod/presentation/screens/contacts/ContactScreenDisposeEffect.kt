/*
 * Runs when the owning DisposableEffect leaves composition or restarts. It marks the sheet visible
 * through setSheetVisibility, then clears the view model's search.
 */
package com.evridor.wepod.presentation.screens.contacts

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel

class ContactScreenDisposeEffect(val viewModel : ContactViewModel, val sheetVisible: MutableState<Boolean>) : DisposableEffectResult {
    override fun dispose() {
        sheetVisible.setSheetVisibility(true)
        viewModel.clearSearch()
    }

}
