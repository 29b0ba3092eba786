/*
 * Runs a Sheba transaction inquiry as a flow that emits Loading first, then Success with the
 * repository's response, or Error if any exception is thrown. Either outcome is held back until at
 * least 3000 ms have passed since the call began, so the loading state always lasts a minimum
 * time.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.ShebaTransferResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.PolTransferRepository

class ShebaTransactionInquiryUseCase(
    private val repository: PolTransferRepository
) {
    operator fun invoke(traceId: String?, amount: Int): Flow<Resource<ShebaTransferResponse>> = flow {
        emit(Resource.Loading())
        val startTime = System.currentTimeMillis()
        try {
            val response = repository.inquireShebaTransaction(traceId, amount)
            // Wait until at least three seconds have passed since the request started
            val elapsedTime = System.currentTimeMillis() - startTime
            // If the repository answers after 1200 ms, remainingTime is 1800 and the flow waits
            // that long. After 3500 ms it is negative, so there is no wait.
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) delay(remainingTime)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val elapsedTime = System.currentTimeMillis() - startTime
            val remainingTime = 3000 - elapsedTime
            if (remainingTime > 0) delay(remainingTime)
            // The error carries no details, because the caught exception is not passed on.
            emit(Resource.Error())
        }
    }
}
