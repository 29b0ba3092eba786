/*
 * Relays list operations for destination cards to the repository and exposes its cards and status
 * for observation. Page loads, removal by id, reloading from page 0 and loading more all go
 * straight to the repository. The class itself keeps only a flag that reload sets and finishLoad
 * clears.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.DestinationCardListRepository

class DestinationCardListViewModel(
    application: Application,
    private val repository: DestinationCardListRepository
) : AndroidViewModel(application) {

    private var initialLoad: Boolean = true

    fun loadPage(page: Int) {
        repository.removeCardAt(page)
    }

    fun removeCard(cardId: Long) {
        repository.removeCardById(cardId)
    }

    fun getCards() = repository.getCards()

    fun getStatus() = repository.getStatus()

    fun reload() {
        initialLoad = true
        repository.fetchCards(0)
    }

    fun finishLoad() {
        initialLoad = false
        repository.loadMore()
    }
}
