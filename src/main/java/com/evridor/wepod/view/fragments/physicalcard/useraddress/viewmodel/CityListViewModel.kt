/*
 * Asks CityListRepository for the cities of one state and returns the repository's list and status
 * LiveData.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.City
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.CityListRepository

class CityListViewModel(
    application: Application,
    private val repository: CityListRepository
) : AndroidViewModel(application) {


    /**
     * Each call starts a new load for the given state id; unlike the state list, nothing here
     * checks for an earlier result.
     */
    fun loadCities(
        stateId: Int
    ) {
        repository.loadCities(stateId)
    }

    /**
     * Typed as ArrayList<*>, so observers must cast each element themselves.
     */
    fun getCityList(): MutableLiveData<ArrayList<*>> {
        return repository.cities
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
