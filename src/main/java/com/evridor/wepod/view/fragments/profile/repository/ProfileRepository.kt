/*
 * Fetches the profile. call launches a coroutine that posts LOADING and awaits api.getProfile. It
 * then posts CALL_SUCCESS and the response to result, or only CALL_FAILURE when the reply is null.
 */
package com.evridor.wepod.view.fragments.profile.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.UserModelResponse
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileRepository(
    private val api: ProfileApi
) {
    val result = MutableLiveData<UserModelResponse>()
    val status = MutableLiveData<Int>()

    fun call() {
        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())
            val res = api.getProfile()
            res?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                // On failure, result is not touched and keeps any earlier response, so status
                // tells whether it is current.
                result.postValue(res)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

}
