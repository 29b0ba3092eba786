/*
 * Asks the server to activate a cyber gift card by its id. The request body is a JSON object, and
 * progress goes to status in the order LOADING, then CALL_SUCCESS or CALL_FAILURE. The response
 * lands in result only on success.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CyberCardActivationRepository(private val api: CyberCardApi) {
    val result = MutableLiveData<CyberGiftSuccessResponseModel?>()
    val status = MutableLiveData<Int>()

    fun activateCard(id: Long?) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            // If id is null, org.json drops the key and the body is the empty object {}.
            val json = JSONObject().apply {
                put("id", id)
            }
            val response = api.activateCyberGiftCardByUser(RequestHelper.toRequestBody(json))
            // On success, status is set before result, so status observers run first.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
