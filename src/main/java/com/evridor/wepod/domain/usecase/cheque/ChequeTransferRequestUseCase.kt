/*
 * Submits a cheque transfer as a JSON request body in a cold flow. The flow emits Loading, builds
 * the body from the parameters and maps it through RequestBodyFactory. It then sends the body to
 * the repository and emits Success with the response, or Error if any step throws.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse
import com.evridor.wepod.network.system.RequestBodyFactory

import repository.ChequeRepository

import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class ChequeTransferRequestUseCase(private val chequeRepository: ChequeRepository) {

    operator fun invoke(
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        canBouncedCheque: Boolean,
        isCheckSigned: Boolean,
        ownerIdentifierCode: String?,
        transferCauseCode: Int?
    ) = flow<Resource2<ChequeTransferSuccessResponse>> {

        try {
            emit(Resource2.Loading())

            val jsonBody = JSONObject()
            jsonBody.put("sayadId", sayadId)
            jsonBody.put("acquireDepositNumber", acquireDepositNumber)
            jsonBody.put("rearImageHash", rearImageHash)
            jsonBody.put("frontImageHash", frontImageHash)
            // With org.json, putting a null value removes the key. A null owner code or cause code
            // therefore leaves that field out of the body instead of sending null.
            jsonBody.put("ownerIdentifierCode", ownerIdentifierCode)
            jsonBody.put("transferCauseCode", transferCauseCode)
            jsonBody.put("isCheckSigned", isCheckSigned)
            jsonBody.put("canBouncedCheque", canBouncedCheque)


            // Mapping runs inside the try, so a failure here also ends in Error.
            val body = RequestBodyFactory.JsonRequestMapper.map(jsonBody)

            val response = chequeRepository.transferChequeRequest(body)

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }

    }

}
