/*
 * Fetches one gift card by id as a cold flow. It emits Loading, then Success with the repository's
 * result, or Error with no details if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GetGiftCreditUseCase(
    private val repository: GiftCardRepository
) {

    fun getGiftCredit(
        giftCardId: String
    ): Flow<Resource2<GiftCardResponseModel>> = flow {
        try {

            emit(Resource2.Loading())

            val response =
                repository.getGiftCard(giftCardId)

            return@flow emit(Resource2.Success(response))

        } catch (exception: Exception) {

            // The caught exception is not passed on, so collectors only learn that the call
            // failed.
            return@flow emit(Resource2.Error())
        }
    }

}
