/*
 * Fetches one page of a user's reminders by owner number, account number and page, through
 * ReminderApi in a new coroutine scope. A status code goes to statusResult, and a non-null list
 * goes to reminderListResult.
 */
package com.evridor.wepod.view.fragments.reminder.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ReminderApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderListRequestRepository(private val api: ReminderApi) {

    var reminderListResult = MutableLiveData<ArrayList<*>>()

    var statusResult = MutableLiveData<Int>()

    fun call(ownerNumber: Int?, accountNumber: String, page: String) {

        CoroutineScope(ApiRequestHelper.errorHandler(statusResult)).launch {
            statusResult.value = RequestStatus.LOADING.get()
            // ownerNumber may be null and is forwarded as is. How the API treats a null owner
            // depends on ReminderApi.
            val result = api.getUserReminderList(ownerNumber, accountNumber, page)
            if (result != null) {
                // Status is published before the list, and a null response leaves the previous
                // list in place.
                statusResult.value = RequestStatus.CALL_SUCCESS.get()
                reminderListResult.value = result
            } else {
                statusResult.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
