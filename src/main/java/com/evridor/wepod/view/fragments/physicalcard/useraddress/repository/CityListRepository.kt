/*
 * Fetches the cities of one state from the address API and publishes the list and a request status
 * through LiveData.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CityListRepository(private val api: AddressApi) {
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    /**
     * The element type is left open, so observers must cast the items themselves.
     */
    private var _cities = MutableLiveData<ArrayList<*>>()
    val cities: MutableLiveData<ArrayList<*>>
        get() = _cities

    fun loadCities(stateId: Int) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val citiesResponse = api.getCityList(stateId)
            // Only a null response counts as failure, so an empty list is posted as a success.
            if (citiesResponse != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                cities.postValue(citiesResponse)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
