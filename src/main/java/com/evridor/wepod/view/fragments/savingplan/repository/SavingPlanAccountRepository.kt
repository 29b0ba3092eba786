/*
 * Fetches the user's saving-plan account and publishes it in account, while status goes LOADING
 * then CALL_SUCCESS or CALL_FAILURE. A failed call leaves account unchanged. loadAccount returns
 * at once while the request runs in its own coroutine.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the current user's saving-plan account.
 */
class SavingPlanAccountRepository(
    private val api: SavingPlanApi
) {

    val account = MutableLiveData<SavingPlanAccountModel?>()
    val status = MutableLiveData<Int?>()

    fun loadAccount() {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val result = api.getAccount()
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                account.value = result
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    /**
     * Resets both fields so observers drop the previous status and account, for example before the
     * next loadAccount.
     */
    fun clear() {
        status.value = null
        account.value = null
    }

}
