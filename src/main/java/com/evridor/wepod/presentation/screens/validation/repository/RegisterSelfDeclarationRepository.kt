/*
 * Registers a self-declaration by serialising the given category response to JSON and posting it
 * through a cold Flow that emits the API's single reply.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import util.RegexUtils
import com.evridor.wepod.data.model.response.RegisterSelfDeclarationResponse
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.network.api.ValidationInquiryApi
import com.evridor.wepod.data.network.system.NetworkHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RegisterSelfDeclarationRepository(
    private val api: ValidationInquiryApi
) {
    fun registerSelfDeclaration(
        response: SelfDeclarationCategoryResponse?
    ): Flow<RegisterSelfDeclarationResponse> {
        // The response is captured when DataSource is built, but serialisation and the request
        // only run once the returned flow is collected.
        val source = DataSource(api = api, response = response)
        return source.result.catch {

            throw it
        }
    }

    class DataSource(
        private val api: ValidationInquiryApi,
        response: SelfDeclarationCategoryResponse?
    ) {
        val result: Flow<RegisterSelfDeclarationResponse> = flow {
            // A null response is passed straight to toJson, so the body sent in that case is
            // whatever that helper returns for null.
            val json = RegexUtils.toJson(response)
            val requestBody = NetworkHelper.createRequestBody(json)

            emit(api.registerSelfDeclaration(requestBody))
        }
    }
}
