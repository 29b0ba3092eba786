/*
 * Sends a profile photo edit and reports its progress. call launches a coroutine that posts
 * LOADING, builds a JSON body from photo, name and photoHashCode, and awaits api.editProfileImage.
 * A non-null reply posts CALL_SUCCESS and then stores the response in result. A null reply posts
 * only CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.profile.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.AddUserPhotoResponseModel
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddUserPhotoRepository(
    private val api: ProfileApi
) {
    val result = MutableLiveData<AddUserPhotoResponseModel>()
    val status = MutableLiveData<Int>()

    fun call(photo: String?, name : String? , photoHashCode : String?) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            status.postValue(RequestStatus.LOADING.get())
            val params = JSONObject()
            // JSONObject.put with a null value removes the key, so null arguments are left out of
            // the body rather than sent as null.
            params.put("photo", photo)
            params.put("name", name)
            params.put("photoHashCode", photoHashCode)
            val body = RequestHelper.jsonBody(params)
            val res = api.editProfileImage(body)
            res?.let {
                // postValue can merge updates before the main thread runs, so status observers may
                // miss LOADING and see only the final state.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(res)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

}
