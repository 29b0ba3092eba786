/*
 * Sends a validation inquiry for the given validation types and returns the server's answer as a
 * cold flow. The request is built and sent only when the flow is collected, once per collection.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class RequestValidationInquiryRepository(private val api: ValidationInquiryApi) {
    fun requestInquiry(validationTypes: List<*>?) = DataSource(api, validationTypes)
        .result
        .catch { throw it }

    private class DataSource(
        private val api: ValidationInquiryApi,
        private val validationTypes: List<*>?,
    ) {
        val result = flow<RequestValidationInquiryModel> {
            // The body has one field holding the list as a JSON array, e.g. ["a","b"] becomes
            // {"validationTypes":["a","b"]}.
            val json = JSONObject()
            json.put(
                "validationTypes",
                JSONArray(validationTypes)
            )
            emit(api.requestValidationInquiry(requestBody = RequestBodyFactory.toRequestBody(json)))
        }
    }
}
