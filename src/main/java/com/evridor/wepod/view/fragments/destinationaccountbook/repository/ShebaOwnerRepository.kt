/*
 * Looks up a sheba's owner. fetchShebaOwner marks statusLiveData as LOADING, runs api.getShebaInfo
 * in a coroutine, then reports the outcome through the two LiveData fields that callers observe.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShebaOwnerRepository(private val api: ShebaApi) {

    val statusLiveData = MutableLiveData<Int>()
    val responseLiveData = MutableLiveData<ShebaOwnerResponse>()

    fun fetchShebaOwner(sheba: String) {
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {

            val request = api.getShebaInfo(sheba)

            // A null result sets only CALL_FAILURE, and responseLiveData keeps any earlier value.
            // On success the status is set before the response, so status observers fire first.
            if (request != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                responseLiveData.value = request
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
