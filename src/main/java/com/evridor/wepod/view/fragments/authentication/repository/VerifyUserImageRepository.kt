/*
 * Sends the national code, video hash and card serial to the profile API for image verification,
 * and reports the outcome through two LiveData values. verifyUserImage runs in a new coroutine
 * scope built from RequestHelper.errorHandlerContext(requestStatus), so observers read progress
 * from getRequestStatus and the server response from getVerifyResult.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.data.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyUserImageRepository(private val profileApi: ProfileApi) {

    private val verifyResult: MutableLiveData<Any?> = MutableLiveData()
    private val requestStatus: MutableLiveData<Int?> = MutableLiveData()

    fun verifyUserImage(nationalCode: String, videoHash: String?, serialNumber: String) {
        CoroutineScope(RequestHelper.errorHandlerContext(requestStatus)).launch {

            fun onFailure() {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }

            requestStatus.value = RequestStatus.LOADING.get()
            val jsonObjectBody = JSONObject()
            jsonObjectBody.put("identityType", 4)
            jsonObjectBody.put("identity", nationalCode)
            // A null videoHash makes JSONObject.put remove the key, so the request body then has
            // no videoHash field.
            jsonObjectBody.put("videoHash", videoHash)
            jsonObjectBody.put("serialNumber", serialNumber)

            val verifyRequestBody = RequestHelper.jsonToRequestBody(jsonObjectBody)

            val response = profileApi.verifyUserWithImage(verifyRequestBody)
            // A null response sets only CALL_FAILURE and leaves verifyResult holding its previous
            // value. On success, the status changes before the result is stored.
            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                verifyResult.value = response
            } else {
                onFailure()
            }
        }
    }

    fun getVerifyResult(): MutableLiveData<Any?> = verifyResult
    fun getRequestStatus(): MutableLiveData<Int?> = requestStatus
}
