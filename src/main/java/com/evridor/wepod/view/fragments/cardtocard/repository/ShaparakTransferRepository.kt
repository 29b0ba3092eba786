/*
 * Submits a card-to-card transfer for a given transaction id and reports the result through two
 * LiveData fields. call builds a JSON body from whichever optional fields are present and posts it
 * through ShaparakApi in a new coroutine. It reports LOADING first, then either CALL_SUCCESS with
 * the response or CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShaparakTransferRepository(private val api: ShaparakApi) {

    var responseLiveData = MutableLiveData<ShaparakTransferResponse>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun call(
        transferTransactionId: String,
        cvv2: String? = null,
        sourceCardId: String? = null,
        destinationPan: String? = null,
        amount: Long? = null,
        pin2: String? = null,
        expireMonth: String? = null,
        expireYear: String? = null,
        transferFromDesc: String? = null,
        transferToDesc: String? = null,
        saveInternalCardExpireDate: Boolean? = null
    ) {
        CoroutineScope(RequestHelper.contextFor(statusLiveData)).launch {
            statusLiveData.setValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            json.put("transferTransactionId", transferTransactionId)
            // In org.json, putting a null value removes the key, so a null cvv2 is left out but an
            // empty string is sent as "".
            json.put("cvv2", cvv2)
            // Unlike cvv2, these string fields are dropped when they are either null or empty.
            if (!sourceCardId.isNullOrEmpty())
                json.put("sourceCardId", sourceCardId)
            if (!destinationPan.isNullOrEmpty())
                json.put("destinationPan", destinationPan)
            // Only null is skipped here, so an amount of 0 is still sent.
            amount?.let { json.put("amount", it) }
            if (!pin2.isNullOrEmpty())
                json.put("pin2", pin2)
            if (!expireMonth.isNullOrEmpty())
                json.put("expireMonth", expireMonth)
            if (!expireYear.isNullOrEmpty())
                json.put("expireYear", expireYear)
            if (!transferFromDesc.isNullOrEmpty())
                json.put("transferFromDesc", transferFromDesc)
            if (!transferToDesc.isNullOrEmpty())
                json.put("transferToDesc", transferToDesc)
            // A null Boolean removes the key, as with cvv2, while true or false is sent as given.
            json.put("saveInternalCardExpireDate", saveInternalCardExpireDate)

            val response = api.transfer(RequestHelper.toRequestBody(json))
            // apply returns its receiver, so the failure branch runs only on a null response. The
            // status changes before responseLiveData is updated.
            response?.apply {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.setValue(this)
            } ?: statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
