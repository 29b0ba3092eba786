/*
 * Holds a transfer-score list filter and forwards paging requests to the repository, whose items
 * and status a screen observes. loadTransferScores sets isReloadRequired and requests a page for
 * the given filter. cancelPendingLoad clears that flag and asks the repository for its next page.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ScoreTransferListFilter
import com.evridor.wepod.view.fragments.wepodcredit.repository.WepodCreditTransferScoreListRepository

class WepodCreditTransferScoreListViewModel(
    application: Application,
    private val repository: WepodCreditTransferScoreListRepository
) : AndroidViewModel(application) {

    private var scoreTransferListFilter =
        MutableLiveData(ScoreTransferListFilter())
    private var isReloadRequired = true

    fun cancelPendingLoad() {
        isReloadRequired = false
        repository.loadNextPage()
    }

    fun loadTransferScores(scoreTransferListFilter: ScoreTransferListFilter) {
        isReloadRequired = true
        // Passes 0 and 25 with the filter argument, which shadows the scoreTransferListFilter
        // field, so the field's value is not used here.
        repository.fetchPage(
            0,
            25, scoreTransferListFilter
        )
    }

    fun getTransferScores() =
        repository.items

    fun getTransferScoreState() =
        repository.status

    fun getFilter() = scoreTransferListFilter
}
