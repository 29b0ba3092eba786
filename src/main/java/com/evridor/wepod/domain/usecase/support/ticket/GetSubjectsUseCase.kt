/*
 * Turns the repository's subject lookup into a flow of Loading, then Success with the result, or
 * Error when the lookup throws.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import repository.TicketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSubjectsUseCase(private val repository: TicketRepository) {

    /**
     * Nothing runs until the flow is collected, and each collector repeats the lookup.
     */
    operator fun invoke(): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val data = repository.getSubjects()
            emit(Resource2.Success(data))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }

}
