/*
 * Drives fetching and searching of the user's cards through the repository and exposes its cards
 * and status. Direct loads and load-more calls go to the repository at once. searchCardsDelayed
 * debounces typed searches on a main-thread Handler, and onCleared drops any search still queued.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cardtocard.repository.GetUserCardsRepository
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.enum_.ShaparakSourceCardBehavior

class GetUserCardsViewModel(
    application: Application,
    private val repository: GetUserCardsRepository
) : AndroidViewModel(application) {

    private var refreshPending = true
    /**
     * Bound to the main looper, so delayed fetches run on the main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    fun loadCards(isSearch: Boolean, behaviour: Int) {
        refreshPending = true
        repository.fetchCards(0, isSearch, "", behaviour)
    }

    /**
     * Same first-page fetch as loadCards, but with no search and the behaviour fixed to
     * DIGITAL_CARD's value.
     */
    fun loadDigitalCards() {
        refreshPending = true
        repository.fetchCards(0, false, "", ShaparakSourceCardBehavior.DIGITAL_CARD.value)
    }

    fun searchCards(isSearch: Boolean, currentSearch: String, behaviour: Int) {
        refreshPending = false
        repository.loadMore(isSearch, currentSearch, behaviour)
    }

    // Cancels any pending search and fetches the first page after the given delay
    fun searchCardsDelayed(
        isSearch: Boolean,
        currentSearch: String,
        delay: Long,
        behaviour: Int
    ) {
        repository.getStatus().n(RequestStatus.LOADING.get())
        // Dropping every queued runnable first means only the last call wins. With a 500 ms delay,
        // calls at 0 and 200 ms produce a single fetch at 700 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            { repository.fetchCards(0, isSearch, currentSearch, behaviour) },
            delay
        )
    }

    fun getCards() = repository.getCards()

    fun getStatus() = repository.getStatus()

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

}
