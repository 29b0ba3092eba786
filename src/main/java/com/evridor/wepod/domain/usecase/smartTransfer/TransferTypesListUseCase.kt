/*
 * Runs one repository lookup of transfer types inside a cold flow, emitting Loading first, then
 * Success with the list or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import repository.CardToShebaRepository
import kotlinx.coroutines.flow.flow

class TransferTypesListUseCase(
    private val repository: CardToShebaRepository
) {
    operator fun invoke(
        input: String,
        destCardId: Int,
        amount: Long,
        transferMethod: String?,
        operation: Int?
    ) = flow {

        try {
            emit(Resource2.Loading())
            val transferTypesList =
                repository.transferTypesList(input, destCardId, amount, transferMethod, operation)

            emit(Resource2.Success(transferTypesList))
        } catch (e: Exception) {
            // The caught exception is not passed on, so this Error carries no detail.
            emit(Resource2.Error())
        }
    }
}
