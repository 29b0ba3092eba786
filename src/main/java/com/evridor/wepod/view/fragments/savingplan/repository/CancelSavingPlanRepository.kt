/*
 * Cancels units of a saving plan identified by a hash code: the coroutine posts LOADING, builds a
 * JSON body from hashCode and unitCount, and calls the API. It then posts CALL_SUCCESS with the
 * response into result, or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class CancelSavingPlanRepository(private val api: SavingPlanApi) {

    val result = MutableLiveData<Any?>()
    val status = MutableLiveData<Int?>()

    fun cancelSavingPlan(hashCode: String, unitCount: Int) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()
            jsonObject.put("hashCode", hashCode)
            jsonObject.put("unitCount", unitCount)
            val body = ApiRequestHelper.createBody(jsonObject)

            // A null response leaves result unchanged, so status, not result, is what
            // distinguishes success from failure.
            api.cancelSavingPlan(body)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(it)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
