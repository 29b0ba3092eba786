/*
 * Runs one destination card edit as a flow of Resource states: Loading first, then Success holding
 * the repository's result.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.BankCardResponse
import kotlinx.coroutines.flow.flow
import repository.TransferDestinationRepository

class EditDestinationCardUseCase(private val repository: TransferDestinationRepository) {

    operator fun invoke(
        id: Long,
        card: String,
        name: String
    ) = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    repository.editDestinationCard(
                        id, card, name
                    )
                )
            )
        } catch (e: Exception) {
            // The Error carries no exception or message, so collectors only learn that the edit
            // failed.
            emit(Resource.Error<BankCardResponse>())
        }
    }
}
