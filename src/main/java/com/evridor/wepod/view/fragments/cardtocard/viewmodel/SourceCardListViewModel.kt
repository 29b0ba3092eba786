/*
 * Drives a paged list of source cards held in SourceCardListRepository. startLoading calls
 * fetchCards with 0 and stopLoading calls the repository's loadMore. removeCard removes a row by
 * position, and the list and a status code are observed through the repository's LiveData.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.view.fragments.cardtocard.repository.SourceCardListRepository

class SourceCardListViewModel(
    application: Application,
    private val repository: SourceCardListRepository
) : AndroidViewModel(application) {
    private var loadMore = true

    fun stopLoading() {
        loadMore = false
        repository.loadMore()
    }

    fun startLoading() {
        loadMore = true
        repository.fetchCards(0)
    }

    fun removeCard(position: Int) {
        // Removal is by list position, so the position must match the current contents of the
        // cards LiveData.
        repository.removeCardAt(position)
    }
    fun getCards(): LiveData<ArrayList<BankCardResponse>> =
        repository.cards

    fun getStatus(): LiveData<Int> =
        repository.status
}
