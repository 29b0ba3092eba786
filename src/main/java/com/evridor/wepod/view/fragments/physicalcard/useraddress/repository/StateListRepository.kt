package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateListRepository(private val api: AddressApi) {
    private var _status = x_2<Int>()
    val status: x_2<Int>
        get() = _status

    private var _states = x_2<ArrayList<*>>()
    val states: x_2<ArrayList<*>>
        get() = _states

    /**
     * Takes no arguments and sends no body. Each call opens a fresh scope, so repeated calls may
     * overlap. States is replaced only on a non-null response.
     */
    fun loadStates() {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.n(RequestStatus.LOADING.get())
            val statesResponse = api.getStateList()
            if (statesResponse != null) {
                status.n(RequestStatus.CALL_SUCCESS.get())
                states.n(statesResponse)
            } else {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
