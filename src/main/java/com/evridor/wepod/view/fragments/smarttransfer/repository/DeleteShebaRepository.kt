/*
 * Deletes a saved Sheba destination by id and reports success by echoing that id through result,
 * so observers learn which entry was removed.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.transferdestination.common.data.api.ShebaApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteShebaRepository(private val api: ShebaApi) {

    val result = MutableLiveData<Long>()
    val status = MutableLiveData<Int>()

    fun deleteSheba(id: Long) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.deleteDestinationSheba(id)
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // The response is only checked for null; its content is discarded.
                result.value = id
            } else
                status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
