package repository

import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardCostResponse

/**
 * The repository DigitalAccountRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DigitalAccountRepository {
    suspend fun verifyOtpCode(otpCode: String): Any?
    suspend fun verifyDeliveryCode(code: String): DigitalCardDeliveryCodeVerifyResponse?
    suspend fun requestCardRenewal(requestCauses: String): Any?
    suspend fun changePin(oldPin: String, newPin: String): Any?
    suspend fun verifyDigitalCardOtpCode(otpCode: String): DigitalCardVerifyOtpCodeResponse?
    suspend fun requestSecondaryCard(reason: String): Any?
    suspend fun requestDigitalCard(): Any?
    suspend fun resetDigitalCardPin(): Any?
    suspend fun getSecondaryCardIssuanceCost(): RequestSecondaryCardCostResponse?
    suspend fun getDigitalCardOtpCode(cardNumber: String): DigitalCardOtpCodeResponse?
    suspend fun blockCard(): Any?
    suspend fun getPhysicalCardOtpCode(cardNumber: String): PhysicalCardOtpCodeResponse?
    suspend fun getDigitalCard(): DigitalCardModel?
    suspend fun resetPhysicalCardPin(): Any?
    suspend fun requestPhysicalCard(id: Long, providerCode: String): Any?
    suspend fun getRePrintCardIssuanceCost(): RequestSecondaryCardCostResponse?
}
