/*
 * Confirms a validation inquiry agreement by its id through a cold flow that emits the API
 * response once collected.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class InquiryConfirmAgreementRepository(private val api: AgreementApi) {
    /**
     * The flow captures the id and sends it as the body's only field, so id 7 gives {"id":7}.
     */
    private class DataSource(private val api: AgreementApi, id: Long) {
        val result = flow {
            emit(
                api.confirmValidationInquiryAgreement(
                    RequestBodyFactory.create(
                        JSONObject(mapOf("id" to id))
                    )
                )
            )
        }
    }

    fun confirmAgreement(id: Long) = DataSource(api, id).result.catch { throw it }
}
