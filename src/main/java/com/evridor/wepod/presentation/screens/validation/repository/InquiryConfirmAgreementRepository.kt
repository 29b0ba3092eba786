/*
 * Confirms a validation inquiry agreement by id. Collecting the returned flow sends a JSON body
 * holding that id and emits the one response, and failures are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class InquiryConfirmAgreementRepository(private val api: AgreementApi) {

    fun confirmAgreement(id: Long) = DataSource(api, id).result.catch { throw it }

    private class DataSource(private val api: AgreementApi, private val id: Long) {
        val result = flow {
            val json = JSONObject()
            // For id 42 the JSON is {"id":42} before RequestHelper turns it into the request body.
            json.put("id", id)
            emit(api.confirmValidationInquiryAgreement(RequestHelper.createRequestBody(json)))
        }
    }
}
