/*
 * Fetches one page of a user's events for an account number, passing both values straight to
 * ReminderApi. The outcome is published as a status code in statusResult and, when the response is
 * non-null, as the list in eventListResult.
 */
package com.evridor.wepod.view.fragments.reminder.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ReminderApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventListRequestRepository(private val api: ReminderApi) {

    var eventListResult = MutableLiveData<ArrayList<*>>()

    var statusResult = MutableLiveData<Int>()

    fun call(accountNumber: String, page: String) {

        CoroutineScope(ApiRequestHelper.errorHandler(statusResult)).launch {
            statusResult.value = RequestStatus.LOADING.get()
            // The page is passed as a string exactly as given, with no parsing or range check.
            val result = api.getUserEventList(accountNumber, page)
            if (result != null) {
                // On failure eventListResult is left untouched, so observers keep the last
                // successful page.
                statusResult.value = RequestStatus.CALL_SUCCESS.get()
                eventListResult.value = result
            } else {
                statusResult.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
