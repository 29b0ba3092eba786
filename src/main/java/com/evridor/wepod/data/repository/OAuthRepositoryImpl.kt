package com.evridor.wepod.data.repository

import android.content.Context
import android.os.Build
import com.evridor.wepod.common.util.DeviceInfo
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.authentication.enums.TokenType
import org.json.JSONObject

/**
 * Every request body here is built as a JSONObject and wrapped by RequestBodyFactory.cast. The
 * only use of context is reading the device id in authorize.
 */
class OAuthRepositoryImpl(
    private val context: Context,
    private val api: OAuthApi
) : OAuthRepository {

    override suspend fun terminateAllSessions(excludeSeller: Boolean): Response<Unit> {
        // The excludeSeller argument is sent under the key includeCurrent.
        val json = JSONObject().apply { put("includeCurrent", excludeSeller)}
        return api.terminateAllSessions(RequestBodyFactory.cast(json))
    }

    override suspend fun verifyOtp(mobileNumber: String, hashCode: String, otpCode: String, flow: Int): Response<TokenModel?> {
        // A new FlavorHandler is made on each call, and its clientIssuer goes with every
        // token-issuing or login request in this class.
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("mobileNumber", mobileNumber)
            put("deviceKeyId", hashCode)
            put("otpCode", otpCode)
            put("flowType", flow)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.verifyOtp(RequestBodyFactory.cast(json))
    }

    override suspend fun validateUsername(username: String): Response<Boolean> {
        val json = JSONObject().apply {
            put("username", username)
        }
        return api.validateUsername(RequestBodyFactory.cast(json))
    }

    override suspend fun revokeOnSSO(): Response<Unit> {
        return api.revokeOnSSO()
    }

    override suspend fun enableTwoFactor(): Response<Unit> {
        // The API still receives an empty JSON object "{}" as the body, not a missing body.
        val json = JSONObject()
        return api.twoFactorEnable(RequestBodyFactory.cast(json))
    }

    override suspend fun updateProfileImage(requestId: String): Response<Boolean> {
        val json = JSONObject().apply {
            put("photoHashCode", requestId)
        }
        return api.updateProfileImage(RequestBodyFactory.cast(json))
    }

    override suspend fun disableTwoFactor(): Response<Unit> {
        val json = JSONObject()
        return api.twoFactorDisable(RequestBodyFactory.cast(json))
    }

    override suspend fun getFileDetails(requestId: String): Response<ResponseFileDetailsModel?> {
        return api.getFileDetails(requestId)
    }

    override suspend fun getProfile(): Response<UserProfileModel?> {
        return api.getProfile()
    }

    override suspend fun getUserFileGroup(code: Int): Response<List<MyFileModel>> {
        return api.getUserFileGroup(code)
    }

    override suspend fun getUserFinancialStatus(): Response<UserFinancialStatusModel?> {
        return api.getUserFinancialStatus()
    }

    override suspend fun googleLogin(token: String): AuthorizationResponse {
        val response = api.googleLogin(token)
        // A null response becomes an empty token string instead of a null TokenModel, so callers
        // always get a TokenModel and must check the token string itself.
        return AuthorizationResponse(false, null, false, false, tokenModel = TokenModel(response?.tmp ?: "", "BBB", 9_000_000, TokenType.SSO.get(), "GOOGLE"))
    }

    override suspend fun changeMobileNumber(requestId: String): Response<NewNumberVerifyResponse?> {
        val json = JSONObject().apply {
            put("mobileNumber", requestId)
        }
        return api.changeMobileNumber(RequestBodyFactory.cast(json))
    }

    override suspend fun getAllActiveDevices(): Response<DeviceSessionListResponse?> {
        return api.getAllActiveDevices(50)
    }

    override suspend fun inquiryChangeMobileNumberFee(): Response<InquiryChangeMobileNumberFeeResponse?> {
        return api.inquiryChangeMobileNumberFee()
    }

    override suspend fun inquiryChangePassword(flow: Int): Response<InquiryChangePasswordFeeResponse?> {
        return api.inquiryChangePassword(flow)
    }

    override suspend fun isUserOnWhiteList(): Response<Boolean?> {
        return api.isUserOnWhiteList()
    }

    override suspend fun disableBiometric(): Response<Unit?> {
        val json = JSONObject()
        return api.disableBiometric(RequestBodyFactory.cast(json))
    }

    override suspend fun refreshToken(accessToken: String): Response<TokenModel?> {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("accessToken", accessToken)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.refreshToken(RequestBodyFactory.cast(json))
    }

    override suspend fun getTokenByAuthCode(otp: String, hashCode: String): Response<TokenModel?> {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("deviceKeyId", hashCode)
            put("authCode", otp)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.getTokenByAuthCode(RequestBodyFactory.cast(json))
    }

    override suspend fun authorize(flow: Int, mobileNumber: String): Response<Boolean?> {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("flowType", flow)
            put("mobileNumber", mobileNumber)
            put("appName", "wepod-android")
            put("appVersion", "4.7.2")
            // This is the only call that needs the injected Context.
            put("deviceId", DeviceInfo.deviceId(context))
            put("deviceName", DeviceInfo.deviceName())
            put("deviceType", "2")
            // Coordinates are sent as the strings "0", not as numbers, and JSONObject keeps them
            // as strings.
            put("latitude", "0")
            put("longitude", "0")
            put("osType", "1")
            put("clientIssuer", flavorHandler.clientIssuer)
            // Build.VERSION.RELEASE is the user-visible release string, not the numeric SDK level.
            put("osVersion", Build.VERSION.RELEASE)
        }
        return api.authorize(RequestBodyFactory.cast(json))
    }

    /**
     * Server keys differ from the parameter names: signature goes as publicKey, baseAttestation as
     * keyFormat and isExisting as forceDisableWebauthn. Keep this mapping if the parameters are
     * renamed.
     */
    override suspend fun registerBiometric(credentialId: String, signature: String, signatureAlgorithm: String, baseAttestation: String, isExisting: Boolean): Response<Unit?> {
        val json = JSONObject().apply {
            put("credentialId", credentialId)
            put("publicKey", signature)
            put("keyAlgorithm", signatureAlgorithm)
            put("keyFormat", baseAttestation)
            put("forceDisableWebauthn", isExisting)
        }
        return api.registerBiometric(RequestBodyFactory.cast(json))
    }

    override suspend fun logoutByDeviceId(deviceId: String): Response<Unit?> {
        val json = JSONObject().apply { put("uid", deviceId) }
        return api.logoutByDeviceId(RequestBodyFactory.cast(json))
    }

    override suspend fun refreshByBiometric(
        accessToken: String,
        signature: String,
        credentialId: String
    ): Response<TokenModel?> {
        val json = JSONObject().apply {
            put("accessToken", accessToken)
            put("signature", signature)
            put("credentialId", credentialId)
        }
        return api.refreshByBiometric(RequestBodyFactory.cast(json))
    }

    override suspend fun requestChangePassword(
        flow: Int,
        requestId: String,
        isVerified: Boolean?,
    ): Response<Unit?> {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            // isVerified is nullable. When it is null, JSONObject.put removes the key, so
            // confirmOldPassword is left out of the body rather than sent as null.
            put("confirmOldPassword", isVerified)
            put("videoHash", requestId)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.requestChangePassword(RequestBodyFactory.cast(json))
    }

    override suspend fun verifyUserWithImage(
        baseAttestation: String,
        requestId: String,
        challenge: String,
    ): Response<ResponseCheckImageSimilartyModel?> {
        // Serial number and video hash come from the challenge and requestId arguments, and
        // identity comes from baseAttestation.
        val json = JSONObject().apply {
            put("identityType", 4)
            put("identity", baseAttestation)
            put("videoHash", requestId)
            put("serialNumber", challenge)
        }
        return api.verifyUserWithImage(RequestBodyFactory.cast(json))
    }

    override suspend fun getSsoTokenByWepodToken(): AuthorizationResponse {
        val json = JSONObject()
        val token = api.getSsoTokenByWepodToken(RequestBodyFactory.cast(json))
        // The token from the API is passed through unchecked, and the remaining flags are fixed,
        // so callers read success only from tokenModel.
        return AuthorizationResponse(null, null, false, false, tokenModel = token)
    }

    override suspend fun updateProfile(
        nIndex: String,
        nName: String,
        nCode: String,
        nBirthDate: String,
        nField: String,
        nImage: String
    ): Response<Unit?> {
        // Arguments are mapped to server keys by position, not by their names. Callers must pass
        // them in this exact order.
        val json = JSONObject().apply {
            put("nationalCardSerial", nIndex)
            put("nationalCode", nName)
            put("jalaliBirthDate", nCode)
            put("userName", nBirthDate)
            put("email", nField)
            put("profileImage", nImage)
        }
        return api.updateProfile(RequestBodyFactory.cast(json))
    }

    override suspend fun prepare(
        flow: Int,
    ): Response<String?> {
        val json = JSONObject().apply {
            put("flowType", flow)
        }
        return api.prepare(RequestBodyFactory.cast(json))
    }

}
