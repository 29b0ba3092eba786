/*
 * Wraps the repository's transaction inquiry for a token in a cold flow that emits Loading first,
 * then Success with the response, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.CardToCardTransactionInquiryResponse
import repository.TransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionInquiryUseCase(
    private val repository: TransactionRepository,
) {
    fun inquire(token: String): Flow<Resource<CardToCardTransactionInquiryResponse>> = flow {
        try {
            emit(Resource.Loading())
            val response =
                repository.transactionInquiry(token)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // The caught exception is not passed on here.
            emit(Resource.Error())
        }
    }
}
