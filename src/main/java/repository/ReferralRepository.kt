package repository

import com.evridor.wepod.data.model.ReferralModel

/**
 * The calls the use cases in wepod/domain/usecase make on the ReferralRepository.
 */
interface ReferralRepository {
    suspend fun cancelReferralCode(): Any?
    suspend fun getOrGenerateReferralCode(): ReferralModel
    suspend fun submitReferralCode(referralCode: String): Any?
}
