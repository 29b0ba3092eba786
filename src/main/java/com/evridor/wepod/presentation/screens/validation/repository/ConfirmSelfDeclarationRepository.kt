/*
 * Confirms the self-declaration as a cold flow. Each call builds a DataSource that sends an empty
 * JSON body only when the flow is collected, and emits the one response.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmSelfDeclarationRepository(private val api: ValidationInquiryApi) {
    /**
     * Exceptions from the request are rethrown to the collector.
     */
    fun confirmSelfDeclaration() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: ValidationInquiryApi) {
        val result = flow {
            val json = JSONObject()
            val data = RequestHelper.createRequestBody(json)
            emit(api.confirmSelfDeclaration(data))
        }
    }
}
