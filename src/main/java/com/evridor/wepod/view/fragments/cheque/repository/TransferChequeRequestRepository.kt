/*
 * Submits a cheque transfer request and exposes the reply and a request status code as LiveData.
 * transferCheque marks loading, then builds a JSON body from its arguments inside a coroutine and
 * sends it through the cheque API. It sets success with the reply, or failure when the call yields
 * null.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ChequeTransferSuccessResponse
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferChequeRequestRepository(private val api: ChequeApi) {

    val result = MutableLiveData<ChequeTransferSuccessResponse>()
    val status = MutableLiveData<Int>()

    fun transferCheque(
        sayadId:String,
        acquireDepositNumber:String,
        rearImageHash:String,
        frontImageHash:String,
        isBouncedCheque:Boolean,
        isSignedCheck:Boolean,
        ownerIdentifierCode:String?,
        transferCauseCode:Int?

    ) {
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestBodyFactory.scopeContext(status))
            .launch {
                // Some keys differ from the parameter names: isSignedCheck is sent as
                // isCheckSigned and isBouncedCheque as canBouncedCheque. With org.json, putting a
                // null ownerIdentifierCode or transferCauseCode leaves that key out of the body.
                val json = JSONObject().apply {
                    put("sayadId",sayadId)
                    put("acquireDepositNumber",acquireDepositNumber)
                    put("rearImageHash",rearImageHash)
                    put("frontImageHash",frontImageHash)
                    put("ownerIdentifierCode",ownerIdentifierCode)
                    put("transferCauseCode",transferCauseCode)
                    put("isCheckSigned", isSignedCheck)
                    put("canBouncedCheque", isBouncedCheque)
                }
                val requestBody = RequestBodyFactory.toRequestBody(json)
                val response = api.transferChequeRequest(requestBody)
                // On null, result keeps any earlier reply, so failure is signalled only through
                // status.
                if (response != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    result.value = response
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            }
    }
}
