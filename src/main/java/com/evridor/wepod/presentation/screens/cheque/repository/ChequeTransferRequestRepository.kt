/*
 * Sends a cheque transfer request to ChequeApi as a cold Flow. The call method packs its arguments
 * into a private DataSource. That DataSource's result flow builds a JSON body, posts it through
 * RequestBodyFactory and emits the single response. Nothing reaches the network until the returned
 * flow is collected, and each collection sends the request again.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.model.response.ChequeTransferSuccessResponse
import com.evridor.wepod.network.api.ChequeApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ChequeTransferRequestRepository(
    private val api: ChequeApi
) {

    fun call(
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        canBouncedCheque: Boolean,
        isCheckSigned: Boolean,
        ownerIdentifierCode: String?,
        transferCauseCode: Int?
    ): Flow<ChequeTransferSuccessResponse> = DataSource(
        api = api,
        sayadId = sayadId,
        acquireDepositNumber = acquireDepositNumber,
        rearImageHash = rearImageHash,
        frontImageHash = frontImageHash,
        canBouncedCheque = canBouncedCheque,
        isCheckSigned = isCheckSigned,
        ownerIdentifierCode = ownerIdentifierCode,
        transferCauseCode = transferCauseCode
    ).result.catch { throw it }


    private class DataSource(
        private val api: ChequeApi,
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        canBouncedCheque: Boolean,
        isCheckSigned: Boolean,
        ownerIdentifierCode: String?,
        transferCauseCode: Int?
    ) {

        /**
         * The flow block runs once per collector, so the JSON is rebuilt and transferChequeRequest
         * is called again on every collection. An exception from the API call ends the flow with
         * that error and no emission.
         */
        val result: Flow<ChequeTransferSuccessResponse> = flow {

            val json = JSONObject().apply {
                put("sayadId", sayadId)
                put("acquireDepositNumber", acquireDepositNumber)
                put("rearImageHash", rearImageHash)
                put("frontImageHash", frontImageHash)
                // JSONObject.put drops the key when the value is null, so a null
                // ownerIdentifierCode or transferCauseCode leaves that key out of the body instead
                // of sending a JSON null.
                put("ownerIdentifierCode", ownerIdentifierCode)
                put("transferCauseCode", transferCauseCode)
                put("isCheckSigned", isCheckSigned)
                put("canBouncedCheque", canBouncedCheque)
            }

            emit(
                api.transferChequeRequest(
                    RequestBodyFactory.toRequestBody(json)
                )
            )
        }

    }

}
