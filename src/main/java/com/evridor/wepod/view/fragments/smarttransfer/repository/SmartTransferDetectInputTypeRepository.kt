/*
 * Sends the user's input text and a numeric type to the smart-transfer API to find out what kind
 * of input it is. The input and type are passed straight to the API call, with no JSON body. The
 * detected model is published on resultLiveData, and statusLiveData goes from LOADING to
 * CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmartTransferDetectInputTypeRepository(
    private val smartTransferApi: SmartTransferApi
) {
    val resultLiveData = MutableLiveData<SmartTransferDetectInputModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun detectInputType(input: String, type: Int) {

        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            // setValue must run on the main thread, so this relies on the coroutine context from
            // RequestHelper.requestContext.
            statusLiveData.setValue(RequestStatus.LOADING.get())
            val responseBody = smartTransferApi.detectInputType(input, type)

            // A null response only marks failure, so the previous detection result stays in
            // resultLiveData.
            if (responseBody != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                resultLiveData.setValue(responseBody)
            } else {
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
