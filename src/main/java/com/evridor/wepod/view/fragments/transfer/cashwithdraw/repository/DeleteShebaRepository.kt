/*
 * Deletes a saved Sheba destination by id through ShebaApi. It publishes LOADING and then either
 * CALL_SUCCESS, with the result placed in response, or CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.transferdestination.common.data.api.ShebaApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteShebaRepository(private val shebaApi: ShebaApi) {

    val response = MutableLiveData<Any>()
    val status = MutableLiveData<Int>()

    fun deleteSheba(id: Long) {
        CoroutineScope(ApiRequestHelper.exceptionHandler(status)).launch {
            status.value = RequestStatus.LOADING.get()

            // apply returns its non-null receiver, so the run branch fires only when the call
            // itself returns null.
            shebaApi.deleteDestinationSheba(id)?.apply {
                status.value = RequestStatus.CALL_SUCCESS.get()
                response.value = this
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
