/*
 * Fetches a share-via-SMS URL for a card as a flow that emits Loading, then Success with the URL
 * or Error when the repository throws.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CardBalanceRepository

class GetUrlShareCardViaSmsUseCase(private val repository: CardBalanceRepository) {

    operator fun invoke(cardId: Long?): Flow<Resource2<Any?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // A null card id is handed to the repository unchanged.
                val url = repository.getShareCardUrlViaSms(cardId)
                emit(Resource2.Success(url))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }

}
