/*
 * Looks up the status of one cheque by its sayadId and exposes the answer as a ChequeResponse,
 * with statusLiveData tracking the request from LOADING to success or failure.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ChequeResponse
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChequeStatusInquiryRepository(private val chequeApi: ChequeApi) {


    val statusLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<ChequeResponse?>()

    fun inquireStatus(sayadId: String) {
        statusLiveData.value = RequestStatus.LOADING.get()

        // Every call builds its own scope and keeps no handle to it, so overlapping calls run in
        // parallel and the last one to finish writes both values last.
        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            val statusInquiryResult = chequeApi.chequeStatusInquiry(sayadId)
            if (statusInquiryResult != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = statusInquiryResult
            } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
