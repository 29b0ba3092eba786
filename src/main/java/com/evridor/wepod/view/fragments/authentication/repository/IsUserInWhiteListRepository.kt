/*
 * Asks WhiteListApi whether the user is on the whitelist, and publishes the model and an Int
 * status code as LiveData. Unlike the token repository, it does not skip calls while one is
 * loading.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.model.IsUserOnWhiteListModel
import com.evridor.wepod.data.network.api.WhiteListApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IsUserInWhiteListRepository(private val api: WhiteListApi) {

    var model: MutableLiveData<IsUserOnWhiteListModel?> =
        MutableLiveData()
    var status: MutableLiveData<Int?> = MutableLiveData()

    fun call() {
        // Set before launching, so LOADING is visible at once. This requires call to run on the
        // main thread.
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestBodyFactory.requestContext(status)).launch {
            val response = api.isUserOnWhiteList()
            // On a null response only CALL_FAILURE is set, and model keeps its previous value.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                model.value = response
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
