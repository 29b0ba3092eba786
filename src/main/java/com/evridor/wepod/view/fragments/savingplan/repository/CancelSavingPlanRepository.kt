package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.x_2

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class CancelSavingPlanRepository(private val api: SavingPlanApi) {

    val result = x_2<Any?>()
    val status = x_2<Int?>()

    fun cancelSavingPlan(hashCode: String, unitCount: Int) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.n(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()
            jsonObject.put("hashCode", hashCode)
            jsonObject.put("unitCount", unitCount)
            val body = ApiRequestHelper.createBody(jsonObject)

            api.cancelSavingPlan(body)?.let {
                status.n(RequestStatus.CALL_SUCCESS.get())
                result.n(it)
            } ?: run {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
