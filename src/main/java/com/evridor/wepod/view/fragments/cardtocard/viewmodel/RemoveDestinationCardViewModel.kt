/*
 * Removes a destination card through the repository and remembers the list position passed with
 * it. Whoever observes removedId can then ask getPosition which row the removal concerned.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.RemoveDestinationCardRepository

class RemoveDestinationCardViewModel(
    application: Application,
    private val repository: RemoveDestinationCardRepository
) : AndroidViewModel(application) {
    private var position = 0
    private var cardId: Long = 0

    fun removeCard(cardId: Long, position: Int) {
        this.position = position
        this.cardId = cardId
        repository.removeCard(cardId)
    }

    fun getPosition(): Int = position

    /**
     * Uses setValue, so it must run on the main thread. Observers attached afterwards see null
     * instead of the last removal.
     */
    fun resetRemoveState() {
        repository.status.setValue(null)
        repository.removedId.setValue(null)
    }

    fun getRemoveResult() = repository.removedId
}
