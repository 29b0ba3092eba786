/*
 * Registers a self-declaration through a cold flow: the given category response becomes a JSON
 * request body, which is posted, and the API's reply is emitted when the flow is collected, with
 * failures rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mapper.selfDeclarationJson

class RegisterSelfDeclarationRepository(
    private val api: ValidationInquiryApi
) {

    private class DataSource(
        private val api: ValidationInquiryApi,
        response: SelfDeclarationCategoryResponse?
    ) {
        val result = flow {
            // Here response is still the nullable constructor parameter; the next line declares a
            // new response that hides it, so the body must be built first.
            val requestData = RequestBodyFactory.toRequestBody(jsonObject = response.selfDeclarationJson)

            val response = api.registerSelfDeclaration(requestData = requestData)

            emit(response)
        }
    }

    fun registerSelfDeclaration(
        response: SelfDeclarationCategoryResponse?
    ): Flow<RegisterSelfDeclarationResponse> {
        return DataSource(
            api = api,
            response = response
        ).result.catch {
            throw it
        }
    }
}
