package app.fetch

import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestPhysicalCardResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse

/**
 * The digital and physical card calls ApiServiceModule.provideDigitalCard hands out, as
 * DigitalCardRepositoryImpl implements them over DigitalCardApi (the decompiled DigitalCardApi2.java
 * names the same calls otherwise and stays out of the build).
 */
interface DigitalCardApi2 {
    suspend fun getDigitalCard(requestCardId: String?): DigitalCardModel
    suspend fun getDigitalCardOtpCode(cardNumber: String?): DigitalCardOtpCodeResponse
    suspend fun changeDigitalCardPin(oldPin: String?, newPin: String?, cardNumber: String?): Any?
    suspend fun verifyDigitalCardOtpCode(otpCode: String?): DigitalCardVerifyOtpCodeResponse
    suspend fun requestDigitalCard(): Any?
    suspend fun resetDigitalCardPin(): Any?
    suspend fun getPhysicalCardOtpCode(cardNumber: String?): PhysicalCardOtpCodeResponse
    suspend fun changePhysicalCardPin(oldPin: String?, newPin: String?, cardNumber: String?): Any?
    suspend fun blockCard(): Any?
    suspend fun resetPhysicalCardPin(): Any?
    suspend fun verifyPhysicalCardOtpCode(otpCode: String?): DigitalCardVerifyOtpCodeResponse
    suspend fun requestPhysicalCard(
        addressId: Long, providerCode: String?, depositNumber: String?, depositType: Int?
    ): RequestPhysicalCardResponse?
    suspend fun requestRePrintCard(requestCause: String?, depositNumber: String?, depositType: Int?): RequestRePrintCardResponse?
    suspend fun verifyDeliveryCode(deliveryCode: String?): DigitalCardDeliveryCodeVerifyResponse
    suspend fun getRePrintCardIssuanceCost(): RequestSecondaryCardCostResponse
    suspend fun requestSecondaryCard(requestCause: String?, depositNumber: String?, depositType: Int?): RequestSecondaryCardResponse?
    suspend fun getSecondaryCardIssuanceCost(): RequestSecondaryCardCostResponse
}
