/*
 * Sends gift credit to a mobile number through the gift card repository. It reports progress as a
 * flow that emits Loading, then Success with the response or Error.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class SendGiftCreditUseCase(private val repository: GiftCardRepository) {

    operator fun invoke(
        typeId: String?,
        mobile: Long?,
        amount: String?
    ): Flow<Resource2<Any?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // The repository takes mobile before typeId, unlike invoke's parameter order. The
                // nullable values pass through unchecked.
                val giftCardResponseModel = repository.sendGiftCredit(mobile, typeId, amount)
                emit(Resource2.Success(giftCardResponseModel))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }

}
