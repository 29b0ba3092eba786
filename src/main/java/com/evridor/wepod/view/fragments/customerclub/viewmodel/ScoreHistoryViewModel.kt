/*
 * Pages the club score history through ScoreHistoryRepository. loadHistory requests offset 0 with
 * 25 items, and resetHistory asks the repository for the following page. History and status are
 * the repository's own LiveData, so the page bookkeeping stays in the repository.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.view.fragments.customerclub.repository.ScoreHistoryRepository

class ScoreHistoryViewModel(
    application: Application,
    private val repository: ScoreHistoryRepository
) : AndroidViewModel(application) {

    private var isInitialLoad = true

    fun loadHistory() {
        isInitialLoad = true
        repository.fetchHistory(offset = 0, pageSize = 25)
    }

    fun resetHistory() {
        isInitialLoad = false
        repository.loadNextPage()
    }

    fun getHistory(): LiveData<ArrayList<ClubScoreHistoryModel>> = repository.history

    fun getHistoryStatus(): LiveData<Int> = repository.status
}
