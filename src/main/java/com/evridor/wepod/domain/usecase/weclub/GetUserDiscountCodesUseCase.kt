/*
 * Fetches a page of the user's discount codes, optionally bounded by from and to, as a cold flow
 * emitting Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DiscountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetUserDiscountCodesUseCase(private val repository: WeClubRepository) {

    operator fun invoke(
        from: Long?,
        to: Long?,
        page: Int,
        size: Int,
    ): Flow<Resource2<ArrayList<DiscountModel>>> = flow {
        try {
            emit(Resource2.Loading())
            // Null from or to values pass through unchanged, and the repository decides what they
            // mean.
            val scoreAccount = repository.getUserDiscountCodes(from, to, page, size)
            emit(Resource2.Success(scoreAccount))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
