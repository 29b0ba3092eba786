/*
 * Deletes a reminder by id. call posts a JSON body through ReminderApi in a new coroutine scope,
 * then publishes a status code to statusResult and the raw response to deleteResult.
 */
package com.evridor.wepod.view.fragments.reminder.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ReminderApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeleteReminderRequestRepository(private val api: ReminderApi) {

    var deleteResult = MutableLiveData<Any>()

    var statusResult = MutableLiveData<Int>()

    fun call(reminderId: Int?) {

        CoroutineScope(ApiRequestHelper.errorHandler(statusResult)).launch {

            statusResult.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject()
            // A null reminderId drops the key, which leaves an empty JSON object.
            jsonObject.put("reminderId", reminderId)

            val requestBody = ApiRequestHelper.createRequestBody(jsonObject)

            val result = api.deleteReminder(requestBody)
            // Unlike the add request, there is no null check here, so CALL_SUCCESS is published
            // whatever deleteReminder returns.
            statusResult.value = RequestStatus.CALL_SUCCESS.get()
            deleteResult.value = result
        }
    }

}
