/*
 * Checks a digital card OTP code through the repository. The flow emits Loading first, then either
 * Success wrapping the verification response or Error.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class VerifyDigitalCardOtpCodeUseCase (private val repository: DigitalAccountRepository){
    operator fun invoke(otpCode: String): Flow<Resource2<DigitalCardVerifyOtpCodeResponse>>  = flow{
        try {
            emit(Resource2.Loading())
             // The code goes to the repository unchanged, with no length or format check here.
             val result1=  repository.verifyDigitalCardOtpCode(otpCode)
            emit(Resource2.Success(result1))
            
        }
        catch (e : Exception){
            emit(Resource2.Error())
        }
    }

}
