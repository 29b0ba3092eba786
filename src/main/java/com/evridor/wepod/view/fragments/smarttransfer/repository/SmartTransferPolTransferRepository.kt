/*
 * Sends a POL transfer to WalletApi and reports the outcome through polTransferResult and
 * requestStatus, which the two getters expose. submitPolTransfer launches a coroutine and sets
 * LOADING. It then builds a JSON body from its arguments, with the destination IBAN normalized.
 * Last, it sets CALL_SUCCESS plus the response, or CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SmartTransferPolTransferRepository(private val api: WalletApi) {
    private var polTransferResult = MutableLiveData<PolTransferResponse>()
    private var requestStatus = MutableLiveData<Int>()

    fun getPolTransferResult() = polTransferResult
    fun getRequestStatus() = requestStatus

    fun submitPolTransfer(
        polTransactionId: String,
        amount: Long,
        destIBAN: String,
        purposeCode: Int,
        description: String?,
        paymentId: String?
    ) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.setValue(RequestStatus.LOADING.get())

            // فرمت IBAN با IR prefix
            val formattedIBAN = if (!destIBAN.startsWith("IR")) "IR$destIBAN" else destIBAN

            val jsonPayload = JSONObject()
            jsonPayload.put("transactionId", polTransactionId)
            jsonPayload.put("amount", amount)
            jsonPayload.put("destIBAN", formattedIBAN)
            jsonPayload.put("purposeCode", purposeCode)
            // With org.json, putting a null value removes the key, so a null description or
            // paymentId is left out of the body rather than sent as null.
            jsonPayload.put("description", description)
            jsonPayload.put("paymentId", paymentId)

            val requestBody = RequestHelper.createRequestBody(jsonPayload)
            val result = api.polTransfer(requestBody)

            if (result != null) {
                requestStatus.setValue(RequestStatus.CALL_SUCCESS.get())
                polTransferResult.setValue(result)
            } else {
                requestStatus.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
