/*
 * Submits a referral code through ReferralRepository in a cold flow.
 */
package com.evridor.wepod.domain.usecase.referral

import com.evridor.wepod.common.util.Resource2
import repository.ReferralRepository
import kotlinx.coroutines.flow.flow

class SubmitReferralCodeUseCase(private val repository: ReferralRepository) {
    operator fun invoke(referralCode: String) = flow {
        try {
            emit(Resource2.Loading())
            // The code is passed without checks; if this throws, Success is skipped and a bare
            // Error follows Loading.
            val result = repository.submitReferralCode(referralCode)
            emit(Resource2.Success(result))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
