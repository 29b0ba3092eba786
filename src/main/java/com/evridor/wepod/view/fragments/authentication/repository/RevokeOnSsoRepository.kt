/*
 * Calls revokeOnSSO on OAuthApi and publishes the raw response and an Int status code as LiveData.
 * It has no loading guard.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RevokeOnSsoRepository(private val api: OAuthApi) {
    /**
     * Typed Any? because the response body is never inspected. It is updated only when the
     * response is not null.
     */
    var result: MutableLiveData<Any?> =
        MutableLiveData()
    var status: MutableLiveData<Int?> = MutableLiveData()

    fun call() {
        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            // LOADING is set inside the coroutine, so status is unchanged until it starts.
            status.value = RequestStatus.LOADING.get()
            val response = api.revokeOnSSO()
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
