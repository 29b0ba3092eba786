/*
 * Fetches the score account on each call and posts it to scoreAccount, while status moves from
 * LOADING to CALL_SUCCESS, or to CALL_FAILURE when the API returns null.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScoreAccountRepository(
    private val api: ClubApi,
) {

    val scoreAccount = MutableLiveData<ScoreAccountResponse>()

    val status = MutableLiveData<Int>()

    fun fetchScoreAccount() {
        // Each call builds a new scope from the status-based context, so repeated calls can run at
        // the same time and post results in any order.
        CoroutineScope(ApiRequestHelper.handleNetworkRequestException(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getScoreAccount()?.let { responseItems ->
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                scoreAccount.postValue(responseItems)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
