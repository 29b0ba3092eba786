/*
 * Fetches one saving plan's detail by hash code and exposes it through two LiveData fields: status
 * goes LOADING then CALL_SUCCESS or CALL_FAILURE, and planDetail gets the model. loadPlanDetail
 * returns at once while the request runs in its own coroutine, and clear nulls both fields.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository for loading a single saving plan detail by hashcode.
 */
class MyPlanDetailRepository(
    private val api: SavingPlanApi
) {

    val planDetail = MutableLiveData<MySavingPlanModel?>()
    val status = MutableLiveData<Int?>()

    fun loadPlanDetail(hashCode: String) {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val result = api.getSavingPlanDetail(hashCode)
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // The requested hash code is written onto the model before planDetail is set, so
                // observers receive it already filled in.
                result.hashCode = hashCode
                planDetail.value = result
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    fun clear() {
        status.value = null
        planDetail.value = null
    }

}
