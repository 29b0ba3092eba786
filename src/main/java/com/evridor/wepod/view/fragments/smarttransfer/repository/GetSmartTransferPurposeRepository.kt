/*
 * Fetches the list of transfer purposes from the configuration API and publishes it in result.
 * status moves from LOADING to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetSmartTransferPurposeRepository(private val api: ConfigurationApi) {

    /**
     * Typed as ArrayList<*>, so observers must cast the elements themselves; result keeps its
     * previous value when the call returns null.
     */
    val result = MutableLiveData<ArrayList<*>>()
    val status = MutableLiveData<Int>()

    fun fetchPurposes() {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val response = api.getTransferPurpose()
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else
                status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
