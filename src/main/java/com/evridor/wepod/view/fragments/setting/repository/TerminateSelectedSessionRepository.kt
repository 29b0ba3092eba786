/*
 * Ends one session, chosen by deviceId, through ProfileApi. Progress is reported through status
 * and the response through result.
 */
package com.evridor.wepod.view.fragments.setting.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TerminateSelectedSessionRepository @Inject constructor(private val api: ProfileApi) {

    val result = MutableLiveData<Any?>()
    val status = MutableLiveData<Int>()


    /**
     * deviceId is passed to terminateSession without any checks here. Observers see status change
     * before result, and a null response only sets CALL_FAILURE. Each call opens its own scope, so
     * overlapping calls run side by side, and the last one to finish sets the values.
     */
    fun call(deviceId: String) {
        status.value = LOADING.get()
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = LOADING.get()
            api.terminateSession(deviceId)?.let {
                status.value = CALL_SUCCESS.get()
                result.value = it
            } ?: kotlin.run {
                status.value = CALL_FAILURE.get()
            }
        }
    }
}
