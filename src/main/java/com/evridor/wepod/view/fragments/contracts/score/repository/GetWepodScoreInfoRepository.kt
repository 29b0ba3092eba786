/*
 * Fetches score info in a coroutine and publishes both the request status and the response through
 * LiveData that callers observe.
 */
package com.evridor.wepod.view.fragments.contracts.score.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.WepodScoreInfoModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetWepodScoreInfoRepository(private val api: LoanApi) {

    var scoreInfoLiveData = MutableLiveData<WepodScoreInfoModel?>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun call() {
        // Status moves to loading first, then to success with the response stored, or to failure
        // when the API returns null; on failure the earlier score data is kept.
        CoroutineScope(RequestHelper.errorHandler(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val response = api.getWepodScoreInfo()
            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                scoreInfoLiveData.value = response
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
