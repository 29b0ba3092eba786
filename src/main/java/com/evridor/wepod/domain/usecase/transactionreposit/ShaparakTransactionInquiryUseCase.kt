/*
 * Runs a transaction inquiry as a flow that never emits its outcome sooner than about 3000 ms
 * after the call began, whether it succeeds or throws.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class ShaparakTransactionInquiryUseCase(private val repository: RemoveShaparakCardRepository) {
    operator fun invoke(transactionId: String?) = flow {
        emit(Resource.Loading())
        val startTime = System.currentTimeMillis()
        try {
            val result = repository.transactionInquiry(transactionId)
            val elapsedTime = System.currentTimeMillis() - startTime
            // Pads to the 3000 ms floor: a call taking 1200 ms waits 1800 more, while one taking
            // 3500 ms emits at once.
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) delay(remainingTime)
            emit(Resource.Success(result))
        }
        catch (e: Exception) {
            // Error gets the same padding, so a fast failure still appears after about 3000 ms.
            val elapsedTime = System.currentTimeMillis() - startTime
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) delay(remainingTime)
            emit(Resource.Error())
        }
    }

}
