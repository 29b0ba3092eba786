/*
 * Runs the physical-card PIN reset as a cold flow: each collection emits Loading, then Success
 * with the repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DigitalAccountRepository

class ResetPhysicalCardPinUseCase (private val repository: DigitalAccountRepository){
    operator fun invoke(): Flow<Resource2<Any?>>  = flow{
        try {
            emit(Resource2.Loading())
             val result1=  repository.resetPhysicalCardPin()
            emit(Resource2.Success(result1))
        }
        catch (e : Exception){
            // The caught exception is not passed to Error, so collectors cannot tell failure
            // causes apart.
            emit(Resource2.Error())
        }
    }

}
