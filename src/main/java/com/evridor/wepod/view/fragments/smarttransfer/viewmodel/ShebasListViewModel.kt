/*
 * Pages through ShebasListRepository and removes entries from it: refresh restarts at page 0,
 * stopRefresh fetches the next page, and the holders are the repository's own.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.ShebasListRepository

class ShebasListViewModel(
    application: Application,
    private val repository: ShebasListRepository
) : AndroidViewModel(application) {

    private var initialLoad = true

    fun getShebaStatus() = repository.getStatusLiveData()
    fun getShebas() = repository.getShebasLiveData()

    fun stopRefresh() {
        initialLoad = false
        repository.loadNextPage()
    }

    fun refresh() {
        initialLoad = true
        repository.loadPage(0)
    }

    /**
     * Removes the entry at position loadTo through removeAt.
     */
    fun selectSheba(loadTo: Int) {
        repository.removeAt(loadTo)
    }

    /**
     * Removes by sheba id through removeById, unlike selectSheba, which removes by position.
     */
    fun loadPage(sheba: Long) {
        repository.removeById(sheba)
    }
}
