/*
 * Works like the received-cards use case but for sent gift cards. It is a cold flow that emits
 * Loading, then Success with the untyped repository result, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CardBalanceRepository

class GetSentGiftCardsUseCase(private val repository: CardBalanceRepository) {

    operator fun invoke(
        cardId: Int,
        size: Int,
        filter: GiftCardsListFilterViewModel.Filters
    ): Flow<Resource2<Any?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // The repository takes the two numbers in reverse order
                val sentGiftCards = repository.getSentGiftCards(size, cardId, filter)
                // The result passes through as Any?, so collectors must cast it themselves.
                emit(Resource2.Success(sentGiftCards))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }

}
