/*
 * Loads one page of gift credits as a cold flow. It emits Loading first, then Success with the
 * untyped list the repository returns, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalgift

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GiftCardRepository

class GetGiftCreditsUseCase(
    private val repository: GiftCardRepository
) {

    fun getGiftCredits(
        page: Int,
        size: Int,
        typeId: Int?,
        filter: GiftCreditsListFilterViewModel.Filters
    ): Flow<Resource2<ArrayList<*>>> = flow {
        try {

            emit(Resource2.Loading())

            // A null typeId is sent as 0, while page, size and filter pass through unchanged.
            val response = repository.getGiftCredits(page, size, typeId ?: 0, filter)

            return@flow emit(Resource2.Success(response))

        } catch (exception: Exception) {

            return@flow emit(Resource2.Error())
        }
    }

}
