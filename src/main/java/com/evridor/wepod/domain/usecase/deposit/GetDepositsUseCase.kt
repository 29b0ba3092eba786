/*
 * Loads all deposits once for each collection, emitting Loading, then Success with the
 * repository's result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.deposit

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.DepositRepository

class GetDepositsUseCase(private val depositRepository: DepositRepository) {

    fun getDeposits() = flow {
        try {
            emit(Resource2.Loading())
            val depositList = depositRepository.getDeposits()
            emit(Resource2.Success(depositList))
        } catch (e: Exception) {
            // The exception is discarded; Error carries no detail.
            emit(Resource2.Error())
        }
    }

}
