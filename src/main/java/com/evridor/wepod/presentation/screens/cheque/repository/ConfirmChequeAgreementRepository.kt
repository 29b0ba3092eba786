/*
 * Confirms a cheque agreement by its id. The call method returns a cold flow; when collected, it
 * posts a JSON body holding the id to AgreementApi and emits that one response.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class  ConfirmChequeAgreementRepository (
   private val api: AgreementApi
){

    fun call(
        agreementId: Long
    )= DataSource(api, agreementId).result.catch { throw it }

    private class DataSource(
        private val api: AgreementApi,
        agreementId: Long
    ){

        val result = flow{

            val json = JSONObject()

            // The body key is "id", not "agreementId". A Long such as 42 is written as the JSON
            // number 42.
            json.put("id",agreementId)

            val agreementResponse =
                api.confirmChequeAgreement(
                    RequestBodyFactory.toRequestBody(json)
                )

            emit(agreementResponse)

        }

    }

}
