package repository

import com.evridor.wepod.data.model.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.DigitalCardOtpCodeResponse
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.data.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the DigitalAccountRepository.
 */
interface DigitalAccountRepository {
    suspend fun verifyOtpCode(otpCode: String): DigitalCardVerifyOtpCodeResponse
    suspend fun verifyDeliveryCode(code: String): DigitalCardDeliveryCodeVerifyResponse
    suspend fun requestCardRenewal(requestCauses: String): RequestRePrintCardResponse
    suspend fun changePin(oldPin: String, newPin: String): Any?
    suspend fun verifyDigitalCardOtpCode(otpCode: String): DigitalCardVerifyOtpCodeResponse
    suspend fun requestSecondaryCard(reason: String): Any?
    suspend fun requestDigitalCard(): Any?
    suspend fun resetDigitalCardPin(): Any?
    suspend fun getSecondaryCardIssuanceCost(): RequestSecondaryCardCostResponse?
    suspend fun getDigitalCardOtpCode(cardNumber: String): DigitalCardOtpCodeResponse
    suspend fun blockCard(): Any?
    suspend fun getPhysicalCardOtpCode(cardNumber: String): PhysicalCardOtpCodeResponse?
    suspend fun getDigitalCard(): DigitalCardModel
    suspend fun resetPhysicalCardPin(): Any?
    suspend fun requestPhysicalCard(id: Long, providerCode: String): Any?
    suspend fun getRePrintCardIssuanceCost(): RequestSecondaryCardCostResponse?
}
