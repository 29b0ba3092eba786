/*
 * Fetches the client version from the configuration API in a coroutine and reports it through two
 * LiveData fields: statusLiveData moves from loading to success or failure, and
 * clientVersionLiveData gets the response only on success.
 */
package com.evridor.wepod.view.fragments.splash.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.response.ClientVersionResponse
import com.evridor.wepod.data.network.api.ConfigurationApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClientVersionRepository(private val api: ConfigurationApi) {

    val clientVersionLiveData = MutableLiveData<ClientVersionResponse>()
    val statusLiveData = MutableLiveData<Int>()

    fun requestClientVersion() {
        val scope = CoroutineScope(
            RequestBodyFactory.createCoroutineContext(statusLiveData)
        )
        // Values are set with setValue, so the coroutine context built above must dispatch on the
        // main thread.
        scope.launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val response = api.getClientVersion(
                1,
                FlavorHandler().getSource()
            )
            response?.run {
                statusLiveData.value =
                    RequestStatus.CALL_SUCCESS.get()

                clientVersionLiveData.value = this
            } ?: apply {
                statusLiveData.value =
                    RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
