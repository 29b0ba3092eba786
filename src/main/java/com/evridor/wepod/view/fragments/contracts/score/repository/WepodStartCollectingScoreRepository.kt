/*
 * Starts score collection with one call to the loan API and reports the outcome through two
 * LiveData fields. Each call() posts LOADING, sends an empty JSON body, then posts CALL_SUCCESS
 * and the response, or CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.contracts.score.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.WepodStartCollectingScoreResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class WepodStartCollectingScoreRepository(
    private val api: LoanApi
) {

    val statusData = MutableLiveData<Int>()
    val responseData = MutableLiveData<WepodStartCollectingScoreResponse>()

    fun call() {
        // Each call builds a fresh scope, so nothing here cancels an earlier request and repeated
        // calls run side by side.
        CoroutineScope(RequestHelper.createCoroutineContext(statusData)).launch {

            statusData.postValue(RequestStatus.LOADING.get())

            val param = JSONObject()
            val response = api.wepodStartCollectingScore(RequestHelper.createRequestBody(param))

            if (response != null) {
                statusData.postValue(RequestStatus.CALL_SUCCESS.get())
                responseData.postValue(response)
            } else {

                statusData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
