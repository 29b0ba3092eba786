/*
 * Implements Compose's disposal callback: when the owning effect leaves composition, it passes the
 * search flag state and true to ContactsScreenLambda2, then clears the view model's search.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.evridor.core.presentation.viewmodel.ContactViewModel

class ClearSearchOnDispose(private val contactViewModel: ContactViewModel, private val clearSearchDelegate: MutableState<Boolean>) : DisposableEffectResult {
    override fun dispose() {
        ContactsScreenLambda2(this.clearSearchDelegate, true)
        // This runs only after the state call above, and both happen in the same dispose pass.
        this.contactViewModel.clearSearch()
    }
}
