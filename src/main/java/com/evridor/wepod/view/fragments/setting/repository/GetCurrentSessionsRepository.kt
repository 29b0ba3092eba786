/*
 * Loads the current session's device from ProfileApi. Callers observe status for LOADING,
 * CALL_SUCCESS or CALL_FAILURE, and currentDevice for the result.
 */
package com.evridor.wepod.view.fragments.setting.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCurrentSessionsRepository @Inject constructor(private val api: ProfileApi) {

    val currentDevice = MutableLiveData<ActiveSessionDeviceModel?>()
    val status = MutableLiveData<Int>()

    fun call() {
        status.value = LOADING.get()
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = LOADING.get()
            // The let block ends in an assignment and so yields Unit, which means the elvis branch
            // runs only when the API returns null. On success, status is set before currentDevice.
            api.getCurrentDevice()?.let {
                status.value = CALL_SUCCESS.get()
                currentDevice.value = it
            } ?: run {
                status.value = CALL_FAILURE.get()
            }
        }
    }
}
