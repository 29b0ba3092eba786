/*
 * Fetches the list of secondary-card request reasons from ConfigurationApi and publishes it
 * through two LiveData holders. Callers observe getStatus and getCauses, then call
 * fetchSecondaryReasons, which moves status to LOADING and then to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.physicalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestSecondaryReasonRepository(
    private val api: ConfigurationApi
) {

    private var status = MutableLiveData<Int>()
    private var causes = MutableLiveData<ArrayList<RequestSecondaryCardReasonResponse>>()

    fun fetchSecondaryReasons() {
        // Each call builds its own context from status and starts a new scope, so overlapping
        // calls run side by side and whichever finishes last sets the final values.
        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.getSecondaryCardRequestCauses()
            if (response != null) {
                // Status changes before causes, so a status observer reading causes on
                // CALL_SUCCESS still sees the previous list.
                status.value = RequestStatus.CALL_SUCCESS.get()
                causes.value = response
            } else {
                // A null response leaves causes with its earlier value.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun getCauses(): MutableLiveData<ArrayList<RequestSecondaryCardReasonResponse>> {
        return causes
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
