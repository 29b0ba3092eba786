package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.w_2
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

    val response = w_2<ShareValidationResponseModel>()
    val status = w_2<Int>()

    fun call(mobileNumbers: ArrayList<String>) {
        // LOADING is set before launch as well as inside the coroutine.
        status.m(RequestStatus.LOADING.get())

        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.m(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()

            val gson = GsonBuilder().create()
            // Gson turns the list into a JSON array; an empty list gives [].
            val myCustomArray = gson.toJsonTree(mobileNumbers).asJsonArray
            // Remove slashes from the serialized array before sending it
            val strippedString = myCustomArray.toString().replace("/", "")
            // Every slash in every number is dropped, e.g. ["0912/345"] becomes ["0912345"];
            // reparsing yields an org.json array again.
            val backAgain = JSONArray(strippedString)

            // Put as a JSONArray so mobileNumbers is sent as an array, not a quoted string.
            jsonObject.put("mobileNumbers", backAgain)

            val body = RequestHelper.createRequestBody(jsonObject)

            api.shareValidationReport(body)?.let {
                status.m(RequestStatus.CALL_SUCCESS.get())
                response.m(it)
            } ?: status.m(RequestStatus.CALL_FAILURE.get())
        }
    }
}
