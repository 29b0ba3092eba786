/*
 * Sends a block request for a number of units of a saving plan, building the JSON body inside the
 * coroutine and publishing the outcome through status and the untyped result LiveData.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class BlockSavingRepository(private val api: SavingPlanApi) {

    val result = MutableLiveData<Any?>()
    val status = MutableLiveData<Int?>()

    fun blockSavingPlan(planId: Long, unitCount: Int) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // Both values are sent as given, so planId 42 and unitCount 3 become
            // {"planId":42,"unitCount":3}.
            val jsonObject = JSONObject()
            jsonObject.put("planId", planId)
            jsonObject.put("unitCount", unitCount)
            val body = ApiRequestHelper.createBody(jsonObject)

            // On a null response only status changes, and result keeps its previous value.
            api.blockSavingPlan(body)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
