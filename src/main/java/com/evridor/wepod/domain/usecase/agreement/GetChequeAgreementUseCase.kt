/*
 * Fetches the cheque agreement without parameters and exposes the outcome as a cold flow of
 * Loading, followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.agreement

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AgreementRepository

class GetChequeAgreementUseCase(
    private val agreementRepository: AgreementRepository
) {
    operator fun invoke(): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            // Any exception here ends the flow with a single Error.
            val response = agreementRepository.getChequeAgreement()

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }


}
