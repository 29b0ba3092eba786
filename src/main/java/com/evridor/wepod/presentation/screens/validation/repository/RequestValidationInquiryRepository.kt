/*
 * Sends a validation inquiry for the given validation types and exposes the reply as a cold Flow.
 * Each call wraps the list in a new DataSource, and nothing is sent until the flow is collected.
 * On collection, the flow builds a JSON body, posts it once through the API and emits the single
 * result.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.model.RequestValidationInquiryModel
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class RequestValidationInquiryRepository(private val api: ValidationInquiryApi) {

    fun requestValidationInquiry(validationTypes: List<String>): Flow<RequestValidationInquiryModel> {
        // Errors from building the body or from the API call reach the collector unchanged.
        return DataSource(api, validationTypes).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: ValidationInquiryApi,
        private val validationTypes: List<String>
    ) {

        val result = flow {
            val jsonObject = JSONObject()
            // The array is built from the list in order, so ["A","B"] gives
            // {"validationTypes":["A","B"]}, and an empty list sends an empty array.
            val jsonArray = JSONArray(validationTypes)
            jsonObject.put("validationTypes", jsonArray)
            emit(
                api.requestValidationInquiry(RequestHelper.toRequestBody(jsonObject))
            )
        }
    }
}
