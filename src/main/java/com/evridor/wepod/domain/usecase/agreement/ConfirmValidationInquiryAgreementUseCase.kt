/*
 * Confirms the validation-inquiry agreement in the same way as the cheque confirmation: the id
 * goes into a JSON body, the repository response is emitted as Success, and any exception becomes
 * Error.
 */
package com.evridor.wepod.domain.usecase.agreement

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import repository.AgreementRepository

class ConfirmValidationInquiryAgreementUseCase(
    private val agreementRepository: AgreementRepository
) {
    operator fun invoke(agreementId: Long): Flow<Resource2<Any?>> = flow {

        try {
            emit(Resource2.Loading())
            val json = JSONObject()
            json.put("id", agreementId)
            val request = RequestBodyFactory.map(json)
            // This runs only after Loading has been emitted, so collectors see Loading first even
            // if the call fails.
            val response = agreementRepository.confirmValidationInquiryAgreement(request)

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
