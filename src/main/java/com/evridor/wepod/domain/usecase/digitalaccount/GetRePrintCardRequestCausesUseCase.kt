/*
 * Loads the list of reasons a card reprint can be requested, emitting Loading first, then Success
 * with the causes or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import repository.CardRequestCausesRepository
import kotlinx.coroutines.flow.flow

class GetRePrintCardRequestCausesUseCase @Inject constructor(
    private val repository: CardRequestCausesRepository
) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            val causes = repository.getRePrintCardRequestCauses()
            emit(Resource2.Success(data = causes))
        } catch (e: Exception) {
            // No error details are passed on, so collectors cannot tell failure causes apart.
            emit(Resource2.Error())
        }
    }
}
