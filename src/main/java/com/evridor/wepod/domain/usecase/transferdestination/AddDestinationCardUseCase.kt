/*
 * Adds a destination card with a name through the repository, inside a cold flow that runs the
 * call again each time it is collected.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.BankCardResponse
import repository.CardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddDestinationCardUseCase(private val repository: CardRepository) {

    fun addDestinationCard(card: String, name: String): Flow<Resource2<BankCardResponse>> =
        flow {
            emit(Resource2.Loading())
            try {
                val dto = repository.addDestinationCard(card, name)
                emit(Resource2.Success(dto))
            } catch (e: Exception) {
                // Any exception becomes an Error with no cause attached, so collectors see Loading
                // and then only that the request failed.
                emit(Resource2.Error())
            }
        }
}
