/*
 * Fetches a gift card balance for the given pan as a cold flow: Loading first, then Success
 * holding the repository's response, or a detail-free Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.flow
import repository.CardBalanceRepository

class GetCardBalanceUseCase(private val repository: CardBalanceRepository) {
    operator fun invoke(
        pan: String?
    ) = flow {
        try {
            emit(Resource2.Loading())
            emit(
                repository.getCyberGiftCardBalance(
                    pan = pan
                ).run {
                    Resource2.Success(this)
                }
            )
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
