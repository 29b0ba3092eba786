/*
 * Loads a page of user tickets as a flow: Loading, then Success with the repository result, or
 * Error if that call throws.
 */
package com.evridor.wepod.domain.usecase.support.ticket

import com.evridor.wepod.common.util.Resource2
import repository.TicketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserTicketsUseCase(private val repository: TicketRepository) {

    operator fun invoke(page:Int, size:Int, query: String, id: Int): Flow<Resource2<Any?>> = flow {

     try {
         emit(Resource2.Loading())
         val data = repository.getUserTickets(page, size,query, id)
         emit(Resource2.Success(data))
     } catch (e: Exception){
         // The caught exception is not passed on, because Error is built empty.
         emit(Resource2.Error())
     }
    }

}
