/*
 * Loads the list of states from the address API with no arguments and publishes it, along with a
 * loading, success or failure status, through LiveData.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateListRepository(private val api: AddressApi) {
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    private var _states = MutableLiveData<ArrayList<*>>()
    val states: MutableLiveData<ArrayList<*>>
        get() = _states

    fun loadStates() {
        // LOADING is posted first, but postValue keeps only the latest pending value, so after a
        // fast response observers may see CALL_SUCCESS without ever seeing LOADING.
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val statesResponse = api.getStateList()
            if (statesResponse != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                states.postValue(statesResponse)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
