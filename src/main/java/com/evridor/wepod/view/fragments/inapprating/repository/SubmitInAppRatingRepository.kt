/*
 * Sends a rating and an optional comment as a JSON body, tracks the request's progress in status,
 * and stores the server's reply in response on success.
 */
package com.evridor.wepod.view.fragments.inapprating.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.SubmitInAppRatingResponse
import com.evridor.wepod.network.api.RatingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SubmitInAppRatingRepository (private val api: RatingApi) {

    val response = MutableLiveData<SubmitInAppRatingResponse>()
    val status = MutableLiveData<Int>()

    fun submitRating(rate: Int?, comment: String?) {
        status.setValue(RequestStatus.LOADING.get())
        CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
            // JSONObject.put with a null value removes the key, so a null rate or comment is left
            // out of the body rather than sent as null.
            val JSONObject = JSONObject()
            JSONObject.put("rate", rate)
            JSONObject.put("comment", comment)

            val body = RequestHelper.createRequestBody(JSONObject)
            val data = api.submitRating(body)
            // A null reply sets failure and leaves the previous response in place.
            data?.let {
                status.setValue(RequestStatus.CALL_SUCCESS.get())
                response.setValue(it)
            } ?: run {
                status.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
