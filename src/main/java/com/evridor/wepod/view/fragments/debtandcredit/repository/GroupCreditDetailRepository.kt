/*
 * Fetches the detail of one group credit by id and exposes it through detail, with requestStatus
 * going LOADING then CALL_SUCCESS or CALL_FAILURE; the id is sent as a string. Each call launches
 * in its own new scope.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GroupCreditDetailModel
import com.evridor.wepod.network.api.UserCreditApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupCreditDetailRepository(val api: UserCreditApi) {

    val requestStatus = MutableLiveData<Int>()
    val detail = MutableLiveData<GroupCreditDetailModel>()


    fun call(userGroupCreditId: Long) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            // A null body counts as failure and keeps the previous detail value.
            api.getGroupCreditDetail(userGroupCreditId.toString())?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                detail.value = it
            } ?: run {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
