/*
 * Fetches the referral code via ReferralRepository as a flow of Resource2 states; nothing runs
 * until collection, and each new collection repeats the repository call.
 */
package com.evridor.wepod.domain.usecase.referral

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ReferralModel
import repository.ReferralRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrGenerateReferralCodeUseCase(
    private val repository: ReferralRepository
) {
    operator fun invoke(): Flow<Resource2<ReferralModel>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.getOrGenerateReferralCode()
            // Success wraps the repository's ReferralModel unchanged.
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}
