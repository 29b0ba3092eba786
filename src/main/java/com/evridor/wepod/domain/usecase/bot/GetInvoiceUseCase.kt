/*
 * Wraps an invoice lookup in a cold flow: collecting it calls the repository and emits Loading,
 * then Success with the result or an Error.
 */
package com.evridor.wepod.domain.usecase.bot

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class GetInvoiceUseCase(
    private val botRepository: BotRepository
) {
    operator fun invoke(invoiceId:Long): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = Resource2.Success(data = botRepository.getInvoice(invoiceId))
            emit(response)
        } catch (e: Exception) {
            // The Error carries no exception detail, so collectors cannot tell why the lookup
            // failed.
            emit(Resource2.Error())
        }
    }
}
