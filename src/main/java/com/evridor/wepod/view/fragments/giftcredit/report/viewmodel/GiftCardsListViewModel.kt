/*
 * Hands the UI the card list and request status LiveData owned by the repository, and passes load,
 * paging and card-update calls on to it. It keeps no list of its own.
 */
package com.evridor.wepod.view.fragments.giftcredit.report.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.view.fragments.giftcredit.report.repository.GiftCardListRepository

class GiftCardsListViewModel(
    application: Application,
    private val repository: GiftCardListRepository
) : AndroidViewModel(application) {

    private var reloading = true

    /**
     * This is an unchecked cast. If repository.cards holds some other element type, the error only
     * shows up later, when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCardsLiveData(): MutableLiveData<List<GiftCardResponseModel>?> {
        return repository.cards as MutableLiveData<List<GiftCardResponseModel>?>
    }

    @Suppress("UNCHECKED_CAST")
    fun getLoadingLiveData(): MutableLiveData<Int?> {
        return repository.requestStatus as MutableLiveData<Int?>
    }

    fun loadCards(status: Int, owner: Int) {
        // Clears first so that the new status and owner start from an empty list, then requests
        // page 0.
        repository.clearCards()
        reloading = true
        repository.fetchCards(0, status, owner)
    }

    fun resetPaging() {
        reloading = false
        repository.loadMore()
    }

    fun updateCard(item: GiftCardResponseModel) {
        repository.markCardAsUsed(item)
    }

    fun removeCard(item: GiftCardResponseModel) {
        repository.markCardSentOrUsed(item)
    }

}
