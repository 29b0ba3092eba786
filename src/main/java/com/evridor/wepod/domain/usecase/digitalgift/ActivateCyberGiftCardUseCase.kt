/*
 * Turns one repository call that activates a cyber gift card into a cold flow of Loading followed
 * by Success or Error.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import repository.CardBalanceRepository
import kotlinx.coroutines.flow.flow

class ActivateCyberGiftCardUseCase(private val repository: CardBalanceRepository){

    operator fun invoke(cardId : Long?) = flow<Resource2<Any?>>{
        try {
            emit(Resource2.Loading())
            val cards = repository.activateCyberGiftCard(cardId)
            emit(Resource2.Success(cards))
        } catch (e: Exception) {
            // The caught exception is not passed on to the Error state.
            emit(Resource2.Error())
        }
    }

}
