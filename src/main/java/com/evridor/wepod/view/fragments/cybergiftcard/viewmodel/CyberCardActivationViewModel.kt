/*
 * Sends a card id to the activation repository on each activateCard call, passing a null id
 * unchanged, and exposes the repository's result and status.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.CyberCardActivationRepository

class CyberCardActivationViewModel(
    application: Application,
    private val repository: CyberCardActivationRepository
) : AndroidViewModel(application) {
    fun activateCard(cardId: Long?) {
        repository.activateCard(cardId)
    }

    val result
        get() = repository.result
    val status
        get() = repository.status
}
