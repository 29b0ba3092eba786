/*
 * Shares a validation report with a list of mobile numbers and reports the outcome through status
 * and response LiveData. The list is serialized through Gson and every slash is stripped from the
 * result. It is then reparsed into an org.json array and sent as the mobileNumbers field.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShareValidationResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ShareValidationRepository(private val api: ValidationInquiryApi) {

    val response = MutableLiveData<ShareValidationResponseModel>()
    val status = MutableLiveData<Int>()

    fun call(mobileNumbers: ArrayList<String>) {
        // As in the inquiry request repository, LOADING is posted both before the coroutine starts
        // and inside it.
        status.postValue(RequestStatus.LOADING.get())

        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()

            val gson = GsonBuilder().create()
            // Example: the list ["a/b", "c"] serializes to ["a/b","c"] and becomes ["ab","c"]
            // after stripping, which parses back into a two-element JSONArray; an empty list
            // yields [].
            val myCustomArray = gson.toJsonTree(mobileNumbers).asJsonArray
            // Remove slashes from the serialized array before sending it
            val strippedString = myCustomArray.toString().replace("/", "")
            val backAgain = JSONArray(strippedString)

            jsonObject.put("mobileNumbers", backAgain)

            val body = RequestHelper.createRequestBody(jsonObject)

            api.shareValidationReport(body)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
