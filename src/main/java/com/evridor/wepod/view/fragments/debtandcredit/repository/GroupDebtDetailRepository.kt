/*
 * Loads the detail of one group debt, passing the id as a string, and publishes it through detail
 * while requestStatus reports LOADING followed by CALL_SUCCESS or CALL_FAILURE. A new coroutine
 * scope is created on each call.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GroupDebtDetailModel
import com.evridor.wepod.network.api.UserDebitApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupDebtDetailRepository(private val api: UserDebitApi) {


    val requestStatus = MutableLiveData<Int>()
    val detail = MutableLiveData<GroupDebtDetailModel>()

    fun call(userGroupDebtId: Long) {

        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            // When the api returns null, only the status changes, so detail still shows whatever
            // the last successful call set.
            api.getGroupDebtDetail(userGroupDebtId.toString())?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                detail.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
