/*
 * Wraps rating submission in a cold flow: each collection emits Loading, then Success with the
 * repository result.
 */
package com.evridor.wepod.domain.usecase.inapprating

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.InAppRatingRepository

class SubmitInAppRatingUseCase(
    private val repository: InAppRatingRepository
) {
    operator fun invoke(rate: Int?, comment: String?) = flow {
        try {
            emit(Resource.Loading())
            val data = repository.submitInAppRating(rate,comment)
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // Any exception replaces Success with an Error carrying no details.
            emit(Resource.Error())
        }
    }
}
