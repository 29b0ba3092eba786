/*
 * Loads a contract's usage-credit timeline into statusResult and modelResult and drops answers to
 * superseded requests. The field contractId records the latest requested contract, and each
 * coroutine compares its own parameter against it once the network call returns. clear() resets
 * modelResult to null.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TimeLineRepository(private val loanApi: LoanApi) {

    val statusResult: MutableLiveData<Int> = MutableLiveData<Int>()
    val modelResult: MutableLiveData<PoshtvanehTimeLineModel> =
        MutableLiveData<PoshtvanehTimeLineModel>()
    /**
     * Starts at 0 and is overwritten before every launch, so it always names the newest request.
     */
    private var contractId = 0L

    fun loadTimeLine(contractId: Long) {
        this.contractId = contractId
        CoroutineScope(RequestHelper.coroutineContextFor(statusResult)).launch {
            statusResult.postValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            json.put("contractId", contractId)
            val response = loanApi.getUsageCreditTimeline(RequestHelper.toRequestBody(json))
            // ignore responses for a contract that is no longer the latest requested one
            if (contractId == this@TimeLineRepository.contractId) {
                if (response != null) {
                    statusResult.postValue(RequestStatus.CALL_SUCCESS.get())
                    modelResult.postValue(response)
                } else {
                    statusResult.postValue(RequestStatus.CALL_FAILURE.get())
                }
            }
        }
    }

    fun clear() {
        // Setting value directly must happen on the main thread. The postValue after it queues the
        // same null again for later delivery.
        modelResult.value = null
        modelResult.postValue(modelResult.value)
    }

}
