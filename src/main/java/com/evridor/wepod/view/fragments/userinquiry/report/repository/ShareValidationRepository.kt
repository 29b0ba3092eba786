/*
 * Shares a validation report with a list of mobile numbers. The list becomes a JSON object holding
 * a mobileNumbers array, which is wrapped as a request body and sent through the api. Progress and
 * the response model reach observers through two LiveData holders.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShareValidationResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class ShareValidationRepository constructor(
    private val api: ValidationInquiryApi
) {
    val shareValidationResult = MutableLiveData<ShareValidationResponseModel>()
    val shareValidationStatus = MutableLiveData<Int>()

    fun call(mobileNumbers: ArrayList<String>) {
        // Loading is posted here and again inside the coroutine; if both are still pending,
        // LiveData delivers only one of them.
        shareValidationStatus.postValue(RequestStatus.LOADING.get())
        CoroutineScope(RequestHelper.requestContext(shareValidationStatus)).launch {
            shareValidationStatus.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()
            val jsonArray: String =
                GsonBuilder().create().toJsonTree(mobileNumbers).asJsonArray.toString()
            // Removes every slash from the serialized text, including slashes inside numbers, so
            // ["0912/34","56"] becomes ["091234","56"] before it is parsed back into a JSONArray;
            // an empty list gives an empty array.
            val jsonArr = jsonArray.replace("/", "")
            jsonObject.put("mobileNumbers", JSONArray(jsonArr))
            val body: RequestBody = RequestHelper.createRequestBody(jsonObject)

            val response = api.shareValidationReport(body)
            if (response != null) { /** when response not empty */
                shareValidationStatus.postValue(RequestStatus.CALL_SUCCESS.get()) /** Successful */
                shareValidationResult.postValue(response)
            } else { /** when response is empty */
                shareValidationStatus.postValue(RequestStatus.CALL_FAILURE.get()) /** Failure */
            }
        }
    }
}
