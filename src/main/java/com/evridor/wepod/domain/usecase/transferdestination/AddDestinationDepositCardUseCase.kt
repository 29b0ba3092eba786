/*
 * Saves a deposit account as a transfer destination, with its title and bank code. Progress comes
 * back as a flow of Loading, then Success with the response or Error.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import repository.DepositRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddDestinationDepositCardUseCase(private val repository: DepositRepository) {

    fun addDestinationDepositCard(
        deposit: String,
        title: String,
        bankCode: String,
    ): Flow<Resource2<SmartTransferDepositResponse>> =
        flow {
            emit(Resource2.Loading())
            try {
                // Arguments go to the repository in the same order: deposit, title, bank code.
                val dto = repository.addDestinationDepositCard(deposit, title, bankCode)
                emit(Resource2.Success(dto))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
