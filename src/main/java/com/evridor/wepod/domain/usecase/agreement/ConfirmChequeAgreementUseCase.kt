/*
 * Confirms a cheque agreement by id: it builds a JSON body, sends it through the repository and
 * reports progress as a flow of Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.agreement

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import repository.AgreementRepository

class ConfirmChequeAgreementUseCase(
    private val agreementRepository: AgreementRepository
) {
    operator fun invoke(id: Long): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val json = JSONObject()
            json.put("id", id)
            // The body has a single field; for example, id 42 gives {"id":42} before
            // RequestBodyFactory converts it.
            val request = RequestBodyFactory.map(json)
            val response = agreementRepository.confirmChequeAgreement(request)

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
