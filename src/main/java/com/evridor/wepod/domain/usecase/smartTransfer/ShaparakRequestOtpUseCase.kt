/*
 * Wraps the repository's OTP request for a source card, destination PAN and amount in a cold Flow.
 * The Flow emits Loading, then either Success with the response or an Error with no data for any
 * exception.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.RemoveShaparakCardRepository

class ShaparakRequestOtpUseCase(private val repository: RemoveShaparakCardRepository) {

    fun requestShaparakOtp(
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ): Flow<Resource2<ShaparakRequestOtpResponse>> = flow {
        try {
            emit(Resource2.Loading())
            // The source card id is passed to the repository as walletDetailId.
            val otp = repository.requestShaparakOtp(
                walletDetailId = sourceCardId,
                destinationPan = destinationPan,
                amount = amount
            )
            emit(Resource2.Success(data = otp))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
