/*
 * Turns one repository lookup of account credit for the given id into a cold flow that restarts on
 * each collection, emitting Loading first and then either Success or Error.
 */
package com.evridor.wepod.domain.usecase.home

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AccountCreditResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class GetAccountCreditUseCase(private val repository: PolTransferRepository){
    operator fun invoke(id: Int,delay:Long): Flow<Resource2<AccountCreditResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // The pause runs only after Loading is emitted. A delay of 0 or less fetches at once.
            delay(delay)
            val response = repository.getAccountCredit(id)
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            // An exception from the pause or from the call becomes an Error that carries nothing
            // from the exception.
            emit(Resource2.Error())
        }
    }

}
