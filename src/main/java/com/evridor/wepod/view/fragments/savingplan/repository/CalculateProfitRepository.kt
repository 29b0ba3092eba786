/*
 * Asks the API for the profit of a unit count on a plan and publishes it through profit, with
 * status tracking LOADING, CALL_SUCCESS or CALL_FAILURE; clearProfit resets profit so observers
 * can drop a stale figure.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalculateProfitRepository(private val api: SavingPlanApi) {

    val profit = MutableLiveData<CalculateProfitResponse?>()
    val status = MutableLiveData<Int?>()

    fun calculateProfit(unitCount: Int, planId: Long) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.calculateProfit(unitCount, planId)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                profit.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /**
     * Posts null, so observers see the reset asynchronously on the main thread and must accept a
     * null value.
     */
    fun clearProfit() {
        profit.postValue(null)
    }
}
