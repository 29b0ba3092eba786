/*
 * Verifies a digital card delivery code. Each collection of the flow emits Loading, calls the
 * repository with the code, then emits Success with its response.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardDeliveryCodeVerifyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class VerifyDeliveryCodeUseCase (private val repository: DigitalAccountRepository){
    operator fun invoke(code: String): Flow<Resource2<DigitalCardDeliveryCodeVerifyResponse>>  = flow{
        try {
            emit(Resource2.Loading())
             val result1=  repository.verifyDeliveryCode(code)
            emit(Resource2.Success(result1))
        }
        catch (e : Exception){
            // Any exception ends the flow with Error instead of reaching the collector.
            emit(Resource2.Error())
        }
    }

}
