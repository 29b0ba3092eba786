/*
 * Wraps the repository fetch of received gift cards in a cold flow that emits Loading, then
 * Success with the raw result or Error. Each collection repeats the fetch.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CardBalanceRepository

class GetReceivedGiftCardsUseCase(private val repository: CardBalanceRepository) {

    operator fun invoke(
        cardId: Int,
        size: Int,
        filter: GiftCardsListFilterViewModel.Filters
    ): Flow<Resource2<Any?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // The repository takes the two numbers in reverse order
                val receivedGiftCards = repository.getReceivedGiftCards(size, cardId, filter)
                emit(Resource2.Success(receivedGiftCards))
            } catch (e: Exception) {
                // Error is built with no arguments, so the caught exception does not reach the
                // collector.
                emit(Resource2.Error())
            }
        }
    }

}
