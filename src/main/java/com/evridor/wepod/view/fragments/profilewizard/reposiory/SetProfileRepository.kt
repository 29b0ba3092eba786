/*
 * Sends the profile fields as one JSON request on a new coroutine and reports progress through two
 * LiveData fields. statusLiveData moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and on
 * success responseLiveData gets the returned user model.
 */
package com.evridor.wepod.view.fragments.profilewizard.reposiory

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.UserModelResponse
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class SetProfileRepository constructor(private val api: ProfileApi) {

    val responseLiveData = MutableLiveData<UserModelResponse>()
    val statusLiveData = MutableLiveData<Int>()

    fun setProfile(
        serialNumber: String?,
        nationalCode: String?,
        birthDateJalali: String?,
        userName: String?,
        firstName: String?,
        lastName: String?,
        cellphoneNumber: String?,
        email: String?,
        profileImage: String?
    ) {

        CoroutineScope(
            RequestHelper.createContext(statusLiveData)
        ).launch {

            statusLiveData.postValue(
                RequestStatus.LOADING.get()
            )

            val body: RequestBody =
                RequestHelper.createRequestBody(JSONObject().apply {
                    // JSONObject.put with a null value removes the key, so null parameters are
                    // left out of the body; for example, a null email sends no email field at all.
                    put("serialNumber", serialNumber)
                    put("nationalCode", nationalCode)
                    put("birthDateJalali", birthDateJalali)
                    put("userName", userName)
                    put("firstName", firstName)
                    put("lastName", lastName)
                    put("cellphoneNumber", cellphoneNumber)
                    put("email", email)
                    put("profileImage", profileImage)
                })

            val response = api.setProfile(body)

            // A null response counts as failure and leaves responseLiveData untouched; on success
            // the status is posted before the model, so a status observer runs before the response
            // observer.
            response?.let {
                statusLiveData.postValue(
                    RequestStatus.CALL_SUCCESS.get()
                )
                responseLiveData.postValue(response)
            } ?: statusLiveData.postValue(
                RequestStatus.CALL_FAILURE.get()
            )
        }
    }
}
