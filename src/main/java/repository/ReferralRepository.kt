package repository

import com.evridor.wepod.data.model.ReferralModel

/**
 * The repository ReferralRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ReferralRepository {
    suspend fun cancelReferralCode(): Any?
    suspend fun getOrGenerateReferralCode(): ReferralModel?
    suspend fun submitReferralCode(referralCode: String): Any?
}
