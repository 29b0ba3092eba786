/*
 * Fetches one page of cards through the repository as a flow of Loading followed by Success or
 * Error.
 */
package com.evridor.wepod.domain.usecase.transferdestination

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.TransferDestinationRepository

class GetCardsListUseCase(private val repository: TransferDestinationRepository) {

    /**
     * page, size and the nullable query pass straight to the repository, while type is fixed at 2
     * for every call.
     */
    operator fun invoke(page: Int, size: Int, query: String?) = flow{
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    repository.getCardsList(
                        value = query,
                        page = page,
                        size = size,
                        type = 2
                    )
                )
            )
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
