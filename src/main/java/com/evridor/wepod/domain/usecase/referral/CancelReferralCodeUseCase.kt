/*
 * Cancels the referral code through ReferralRepository when the flow is collected, emitting
 * Loading then Success with the result, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.referral

import com.evridor.wepod.common.util.Resource2
import repository.ReferralRepository
import kotlinx.coroutines.flow.flow

class CancelReferralCodeUseCase(private val repository: ReferralRepository) {
    operator fun invoke() = flow {
        try {
            emit(Resource2.Loading())
            val result = repository.cancelReferralCode()
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
