/*
 * Requests a preview of transferring the cheque identified by sayadId to a deposit number,
 * publishing the ChequeTransferPreviewResponse through resultLiveData while statusLiveData reports
 * LOADING, then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.cheque.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChequeTransferPreviewRepository(private val chequeApi: ChequeApi) {


    val statusLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<ChequeTransferPreviewResponse?>()

    // Publishes a fake successful preview after a short delay
    private suspend fun mock() {
        delay(2000)
        statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
        resultLiveData.value = ChequeTransferPreviewResponse(transactionCode = "0")
    }

    fun requestTransferPreview(sayadId: String, depositNumber: String) {
        // LOADING is set before the coroutine is launched, so observers see it at once, before any
        // network work begins.
        statusLiveData.value = RequestStatus.LOADING.get()

        CoroutineScope(RequestBodyFactory.newHandler(statusLiveData)).launch {
            val transferPreviewResult = chequeApi.chequeTransferPreview(sayadId, depositNumber)
            if (transferPreviewResult != null) {
                // Status is published before the result, so an observer reacting to CALL_SUCCESS
                // may still read the previous preview from resultLiveData.
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = transferPreviewResult
            } else statusLiveData.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
