/*
 * Looks up a card-transfer transaction by id and reports the result through two LiveData fields.
 * call launches a coroutine that sets LOADING and awaits ShaparakApi.transactionInquiry. It then
 * sets CALL_SUCCESS and posts the report, or sets CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShaparakTransactionInquiryRepository(private val api: ShaparakApi) {

    var responseLiveData = MutableLiveData<ShaparakTransactionReportResponse>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun call(transactionId: String) {
        CoroutineScope(RequestHelper.contextFor(statusLiveData)).launch {
            statusLiveData.setValue(RequestStatus.LOADING.get())
            val response = api.transactionInquiry(transactionId)
            // The success status is set before the report is posted, so a status observer may read
            // an outdated responseLiveData value.
            response?.apply {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                responseLiveData.setValue(this)
            } ?: statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
