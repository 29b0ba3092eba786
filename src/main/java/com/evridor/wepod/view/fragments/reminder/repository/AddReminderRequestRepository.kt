/*
 * Sends a new reminder to the server and reports on it through two LiveData fields. call builds a
 * JSON body from its four arguments and posts it through ReminderApi inside a new coroutine scope.
 * It publishes a status code to statusResult and, on success, the returned ReminderModel to
 * reminderResult.
 */
package com.evridor.wepod.view.fragments.reminder.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ReminderModel
import com.evridor.wepod.network.api.ReminderApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddReminderRequestRepository(private val api: ReminderApi) {

    var reminderResult = MutableLiveData<ReminderModel>()

    var statusResult = MutableLiveData<Int>()

    fun call(remindTime: String?, title: String?, description: String?, eventId: Int?) {

        CoroutineScope(ApiRequestHelper.errorHandler(statusResult)).launch {

            // LOADING is published before the body is built, so observers can show progress while
            // the request runs.
            statusResult.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject()
            // org.json's put removes the key when the value is null, so null arguments are left
            // out of the body instead of being sent as null.
            jsonObject.put("remindTime", remindTime)
            jsonObject.put("title", title)
            jsonObject.put("description", description)
            jsonObject.put("eventId", eventId)

            val requestBody = ApiRequestHelper.createRequestBody(jsonObject)

            val result = api.addReminder(requestBody)
            if (result != null) {
                // Status is set before the model, so a status observer sees CALL_SUCCESS while
                // reminderResult still holds its previous value.
                statusResult.value = RequestStatus.CALL_SUCCESS.get()
                reminderResult.value = result
            } else {
                statusResult.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
