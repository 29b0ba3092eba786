/*
 * Wraps the call that fetches secondary card request causes in the same
 * Loading-then-Success-or-Error flow. The flow's element type is inferred from the repository's
 * return type.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.flow
import repository.CardRequestCausesRepository

class GetSecondaryCardRequestCausesUseCase @Inject constructor(private val repository: CardRequestCausesRepository) {
    operator fun invoke() = flow {
        emit(Resource.Loading())
        try {
            val result = repository.getSecondaryCardRequestCauses()
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
