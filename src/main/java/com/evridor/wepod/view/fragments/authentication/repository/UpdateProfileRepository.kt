/*
 * Sends the user's identity and contact fields as one JSON profile update in a coroutine. Status
 * moves to loading and then to success or failure. On success result gets the returned profile
 * model.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class UpdateProfileRepository(private val api: OAuthApi) {

    val result = MutableLiveData<UserProfileModel?>()
    val status = MutableLiveData<Int?>()


    /**
     * All five values are optional. Each call launches a new request with no in-flight check, so
     * concurrent updates can finish in any order.
     */
    fun call(
        nationalCardSerial: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        email: String?
    ) {
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val json = JSONObject()
            // With org.json, a null argument removes that key instead of writing null, so only
            // non-null fields are sent.
            json.put("nationalCardSerial", nationalCardSerial)
            json.put("nationalCode", nationalCode)
            json.put("jalaliBirthDate", jalaliBirthDate)
            json.put("userName", userName)
            json.put("email", email)

            val body = RequestHelper.createRequestBody(json)

            val response = api.updateProfile(body)
            // A null response counts as failure and leaves result unchanged.
            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
