/*
 * Activates gift credit from a card number and PIN by calling the gift card repository inside a
 * cold flow that emits Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import repository.GiftCardRepository
import kotlinx.coroutines.flow.flow

class ActivateGiftCreditUseCase(private val repository : GiftCardRepository){


    operator fun invoke(cardNumber:String?,cardPin:String?) = flow<Resource2<Any?>>{
        try {
            emit(Resource2.Loading())
            // Both values go to the repository as given, nulls included, with no checks made here.
            val giftCardResponse = repository.activateGiftCredit(cardNumber,cardPin)
            emit(Resource2.Success(giftCardResponse))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
