/*
 * Loads states through StateListRepository only while the repository's list holds no value, and
 * exposes that list together with its status LiveData.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.State
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.StateListRepository

class StateListViewModel(
    application: Application,
    private val repository: StateListRepository
) : AndroidViewModel(application) {


    /**
     * Only null triggers a load: an empty list that has already been posted counts as loaded, and
     * once any result is present further calls do nothing.
     */
    fun loadStatesIfEmpty() {
        if (getStateList().value == null) {
            repository.loadStates()
        }
    }

    fun getStateList(): MutableLiveData<ArrayList<*>> {
        return repository.states
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
