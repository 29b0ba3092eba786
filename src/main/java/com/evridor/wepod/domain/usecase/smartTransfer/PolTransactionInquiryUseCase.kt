package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.PolTransferListResponse
import repository.PolTransferRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for POL transaction inquiry.
 * Ensures loading state is displayed for at least 3 seconds.
 */
class PolTransactionInquiryUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(transactionId: String): Flow<Resource<PolTransferListResponse>> = flow {
        emit(Resource.Loading())
        
        // Timing starts after Loading is emitted, so the minimum applies to the request plus any
        // padding delay.
        val startTime = System.currentTimeMillis()
        
        try {
            val result = repository.polTransactionInquiry(transactionId)
            
            // Ensure loading state is displayed for at least 3 seconds
            val elapsedTime = System.currentTimeMillis() - startTime
            // For example, a 1200 ms request waits a further 1800 ms; a 3500 ms request gives a
            // negative remainder and no wait.
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) {
                delay(remainingTime)
            }
            
            emit(Resource.Success(result))
            
        } catch (e: Exception) {
            // Ensure loading state is displayed for at least 3 seconds even on error
            val elapsedTime = System.currentTimeMillis() - startTime
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) {
                delay(remainingTime)
            }
            
            // Every failure type gives the same bare error with no cause attached.
            emit(Resource.Error())
        }
    }
}
