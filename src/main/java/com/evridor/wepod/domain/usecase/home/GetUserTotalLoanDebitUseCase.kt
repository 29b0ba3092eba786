/*
 * Wraps the repository's total loan debit lookup in a cold flow. It emits Loading and then, with
 * no pause, Success carrying the response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.home

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.UserTotalLoanDebitRepository

class GetUserTotalLoanDebitUseCase (private val repository: UserTotalLoanDebitRepository) {
    operator fun invoke(): Flow<Resource2<UserTotalLoanDebitResponse>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getUserTotalLoanDebits()
            emit(Resource2.Success(response))

        } catch (e: Exception) {
            // The exception is dropped, so collectors see only that the fetch failed.
            emit(Resource2.Error())
        }
    }
}
