/*
 * Wraps the repository's frequent-transactions lookup in a cold flow that emits Loading, then
 * Success with the result, or Error if any Exception is thrown.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.CardToShebaRepository

class FrequentTransactionsUseCase(private val repository: CardToShebaRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource.Loading())
            val data = repository.getFrequentTransactions()
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
