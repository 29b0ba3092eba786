/*
 * Confirms the cheque agreement with the given id by sending a JSON body through AgreementApi,
 * reporting progress in statusLiveData and storing the untyped response in resultLiveData on
 * success.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmChequeAgreementRepository(private val agreementApi: AgreementApi) {

    val statusLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<Any?>()

    fun confirmAgreement(id: Long) {
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            // The body is a single-field JSON object; for id 42 it serializes as {"id":42}.
            val requestBodyJson = JSONObject()
            requestBodyJson.put("id", id)
            val requestBody = RequestBodyFactory.createRequestBody(requestBodyJson)

            val result = agreementApi.confirmChequeAgreement(requestBody)
            // Any non-null response is treated as success; its content is not inspected.
            if (result != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = result
            } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
