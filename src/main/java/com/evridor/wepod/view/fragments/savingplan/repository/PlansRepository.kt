/*
 * Fetches the saving plans from getAllPlans and publishes them in plans, while status moves from
 * LOADING to CALL_SUCCESS or CALL_FAILURE. The request runs in a new coroutine built from
 * ApiRequestHelper.requestContext(status), so loadPlans returns before any data arrives. If the
 * call fails, plans keeps its previous value.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the available saving plans.
 */
class PlansRepository(
    private val api: SavingPlanApi
) {

    val plans = MutableLiveData<ArrayList<SavingPlanModel>?>()
    val status = MutableLiveData<Int?>()

    fun loadPlans() {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val result = api.getAllPlans()
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                plans.value = result
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
