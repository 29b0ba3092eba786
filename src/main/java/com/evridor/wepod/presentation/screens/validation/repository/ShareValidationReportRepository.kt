/*
 * Turns a list of mobile numbers into a JSON request body and sends it to the
 * share-validation-report endpoint, exposing the one response as a cold Flow. Each call to call
 * builds a new DataSource. Its flow does the serializing and the request only when collected.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.ShareValidationResponseModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class ShareValidationReportRepository(
    private val validationInquiryApi: ValidationInquiryApi
) {
    private class DataSource(
        private val validationInquiryApi: ValidationInquiryApi,
        mobileNumbers: ArrayList<String>
    ) {
        val result = flow {

            val root = JSONObject()

            val gson = GsonBuilder().create()
            // Gson writes the list as JSON array text, so ["09/12"] becomes the string ["09/12"],
            // and the slash removal below turns it into ["0912"].
            var numbersJson = gson.toJsonTree(mobileNumbers).asJsonArray.toString()
            // Strip slashes from the serialized numbers before building the request
            numbersJson = numbersJson.replace("/", "")
            // The body is an object with the single key mobileNumbers holding the re-parsed array.
            root.put(
                "mobileNumbers",
                JSONArray(numbersJson)
            )
            val resultUpdated = RequestHelper.createRequestBody(root)
            emit(validationInquiryApi.shareValidationReport(resultUpdated))
        }
    }

    fun call(mobileNumbers: ArrayList<String>): Flow<ShareValidationResponseModel> {
        // catch rethrows any exception unchanged, so a failed request reaches the collector as it
        // was thrown.
        return DataSource(validationInquiryApi, mobileNumbers).result.catch { e -> throw e }
    }
}
