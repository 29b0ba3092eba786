/*
 * Fetches the list of active sessions from ProfileApi and reports the outcome through two LiveData
 * fields. status moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and sessions receives
 * the response on success.
 */
package com.evridor.wepod.view.fragments.setting.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ActiveSessionListResponse
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetActiveSessionsListRepository @Inject constructor(private val api: ProfileApi) {
    val sessions = MutableLiveData<ActiveSessionListResponse?>()
    val status = MutableLiveData<Int>()

    /**
     * Uses LiveData.setValue, so it must be called on the main thread. Each call starts a new
     * coroutine in a new scope, and nothing cancels earlier calls.
     */
    fun list() {
        status.value = LOADING.get()
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = LOADING.get()
            api.getDevices()?.let {
                status.value = CALL_SUCCESS.get()
                sessions.value = it
            } ?: run { status.value = CALL_FAILURE.get() }
        }
    }
}
