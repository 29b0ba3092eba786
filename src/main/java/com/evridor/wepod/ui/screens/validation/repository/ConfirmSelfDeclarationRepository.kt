/*
 * Wraps the self-declaration confirmation call in a cold flow that, when collected, posts an empty
 * JSON body and emits the one API response.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmSelfDeclarationRepository(private val api: ValidationInquiryApi) {
    private class DataSource(private val api: ValidationInquiryApi) {
        val result = flow {
            emit(
                api.confirmSelfDeclaration(
                    RequestBodyFactory.create(
                        JSONObject()
                    )
                )
            )
        }
    }

    /**
     * Nothing runs until collection; each collection repeats the request, and any failure is
     * rethrown to the collector.
     */
    fun confirmSelfDeclaration() = DataSource(api).result.catch { throw it }
}
