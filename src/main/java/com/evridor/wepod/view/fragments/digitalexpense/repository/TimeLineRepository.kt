/*
 * Fetches a contract's usage-credit timeline and publishes it through two LiveData fields:
 * timeLine holds the fetched model and requestStatus carries RequestStatus codes. loadTimeLine
 * posts LOADING first. It then posts CALL_SUCCESS followed by the data, or CALL_FAILURE when the
 * API returns null.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TimeLineRepository(private val api: LoanApi) {
    val timeLine = MutableLiveData<PoshtvanehTimeLineModel>()
    val requestStatus = MutableLiveData<Int>()

    fun loadTimeLine(contractId: Int) {
        CoroutineScope(RequestHelper.requestContext(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())
            val requestBody = RequestHelper.toRequestBody(JSONObject().apply { put("contractId", contractId) })
            // The let block ends in postValue, which returns Unit, so the elvis branch runs only
            // on a null response and never after a success.
            api.getUsageCreditTimeline(requestBody)?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                timeLine.postValue(it)
            } ?: requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

    /**
     * Call this on the main thread, because LiveData.setValue throws on any other thread.
     */
    fun resetTimeLine() {
        // Clears the stored timeline and re-emits the current value to observers
        timeLine.setValue(null)
        timeLine.postValue(timeLine.value)
    }
}
