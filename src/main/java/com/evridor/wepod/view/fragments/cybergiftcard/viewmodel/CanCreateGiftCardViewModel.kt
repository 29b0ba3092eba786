/*
 * Exposes the repository's can-create result and asks the repository to check again only when
 * forced or while no result is held.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.CanCreateGiftCardRepository

class CanCreateGiftCardViewModel(
    application: Application,
    private val repository: CanCreateGiftCardRepository
) : AndroidViewModel(application) {

    val result
        get() = repository.result

    fun refresh(forceRefresh: Boolean) {
        // For example, refresh(false) with a null value starts a check, while refresh(false) after
        // a value arrives does nothing.
        if (forceRefresh || result.value == null) {
            repository.checkCanCreate()
        }
    }
}
