/*
 * Sends a cheque transfer through the repository with an empty JSON object as the request body.
 * The call runs in a cold flow that emits Loading, then Success with the response, or Error on any
 * exception.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ChequeTransferSuccessResponse
import com.evridor.wepod.network.system.RequestBodyFactory

import repository.ChequeRepository

import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class ChequeTransferUseCase(private val chequeRepository: ChequeRepository) {

    operator fun invoke(
    ) = flow<Resource2<ChequeTransferSuccessResponse>> {

        try {

            emit(Resource2.Loading())

            // No fields are added, so the mapped body is just {}.
            val jsonBody = JSONObject()

            val body = RequestBodyFactory.JsonRequestMapper.map(jsonBody)

            val response = chequeRepository.transferCheque(body)

            emit(Resource2.Success(response))

        } catch (e: Exception) {

            emit(Resource2.Error())

        }

    }

}
