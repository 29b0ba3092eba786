/*
 * Asks the repository to convert a deposit and bank code into a sheba. A flow emits Loading, then
 * Success with the DepositToShebaResponseModel, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import repository.CardToShebaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConvertDepositToShebaUseCase(private val repository: CardToShebaRepository) {

    fun convertDepositToSheba(
        deposit: String,
        bankCode: String,
    ): Flow<Resource2<DepositToShebaResponseModel>> =
        flow {
            emit(Resource2.Loading())
            try {
                // Collecting the flow twice makes two conversion requests.
                val dto = repository.convertDepositToSheba(deposit, bankCode)
                emit(Resource2.Success(dto))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
}
