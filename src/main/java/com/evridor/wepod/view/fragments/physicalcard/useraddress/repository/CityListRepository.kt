package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CityListRepository(private val api: AddressApi) {
    private var _status = x_2<Int>()
    val status: x_2<Int>
        get() = _status

    private var _cities = x_2<ArrayList<*>>()
    val cities: x_2<ArrayList<*>>
        get() = _cities

    /**
     * stateId is passed to the call directly, with no JSON body. On a null response cities is left
     * untouched, so the previous state's cities stay in place.
     */
    fun loadCities(stateId: Int) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.n(RequestStatus.LOADING.get())
            val citiesResponse = api.getCityList(stateId)
            if (citiesResponse != null) {
                status.n(RequestStatus.CALL_SUCCESS.get())
                cities.n(citiesResponse)
            } else {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
