/*
 * Loads a timeline for an id through the repository and lets the screen refresh it, with items and
 * state read from the repository's getters.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.TimeLineRepository

class TimeLineViewModel(
    application: Application, private val repository: TimeLineRepository
) : AndroidViewModel(application) {
    fun loadTimeLine(id: Long) {
        repository.loadTimeLine(id)
    }

    /**
     * Takes no id; the repository decides which timeline is refreshed.
     */
    fun refresh() {
        repository.refresh()
    }

    fun getItems() = repository.getItems()
    fun getState() = repository.getState()
}
