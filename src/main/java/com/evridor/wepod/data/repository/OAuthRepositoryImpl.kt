/*
 * Turns authentication, session, profile, two-factor, biometric and fingerprint operations into
 * calls on OAuthApi. Most write methods build a JSONObject from their arguments, wrap it with
 * RequestBodyFactory.cast and return the API result unchanged, while read methods forward straight
 * to the API. Methods that send a clientIssuer create a fresh FlavorHandler per call and read it
 * through the private extension property. Only googleLogin reshapes a response, building an
 * AuthorizationResponse locally. The class keeps no state between calls beyond the injected api
 * and context, and context is read only by authorize.
 */
package com.evridor.wepod.data.repository

import android.content.Context
import android.os.Build
import com.evridor.core.common.util.Device
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.AggregateProfileModel
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.data.model.FingerPrintRemoveResponse
import com.evridor.wepod.data.model.FingerPrintStatusResponse
import com.evridor.wepod.data.model.IsUserOnWhiteListModel
import com.evridor.wepod.data.model.PrepareUserGroupResponse
import com.evridor.wepod.data.model.TwoFactorResponse
import com.evridor.wepod.data.model.UserFileGroupResponse
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.data.model.response.ActiveDevicesResponse
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.data.model.response.SignUpResponse
import com.evridor.wepod.data.model.response.ValidateUserNameResponse
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.authentication.enums.TokenType
import org.json.JSONObject

/**
 * Calls getClientIssuer() on every access, so each request carries the value current at call time
 * rather than one held by this file.
 */
private val FlavorHandler.clientIssuer get() = getClientIssuer()

class OAuthRepositoryImpl(
    private val context: Context,
    private val api: OAuthApi
) : OAuthRepository {

    // The excludeSeller flag is sent unchanged under the "includeCurrent" key, and the untyped API
    // result is returned as-is.
    override suspend fun terminateAllSessions(excludeSeller: Boolean): Any {
        val json = JSONObject().apply { put("includeCurrent", excludeSeller)}
        return api.terminateAllSessions(RequestBodyFactory.cast(json))
    }

    // hashCode travels as "deviceKeyId" and flow as the integer "flowType"; all five keys are
    // always present because none of the values is nullable.
    override suspend fun verifyOtp(mobileNumber: String, hashCode: String, otpCode: String, flow: Int): AuthorizationResponse {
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

    // A null username leaves the key out, because JSONObject.put removes the mapping for a null
    // value, so the body becomes an empty object.
    override suspend fun validateUsername(username: String?): ValidateUserNameResponse {
        val json = JSONObject().apply {
            put("username", username)
        }
        return api.validateUsername(RequestBodyFactory.cast(json))
    }

    override suspend fun revokeOnSso(): Any {
        return api.revokeOnSSO()
    }

    // The body is an empty JSON object; enabling and disabling two-factor differ only in the
    // endpoint called.
    override suspend fun enableTwoFactor(): Any {
        val json = JSONObject()
        return api.twoFactorEnable(RequestBodyFactory.cast(json))
    }

    // requestId is sent as "photoHashCode", and the result is the string form of whatever the API
    // returns.
    override suspend fun updateProfileImage(requestId: String?): String {
        val json = JSONObject().apply {
            put("photoHashCode", requestId)
        }
        return api.updateProfileImage(RequestBodyFactory.cast(json)).toString()
    }

    override suspend fun disableTwoFactor(): Any {
        val json = JSONObject()
        return api.twoFactorDisable(RequestBodyFactory.cast(json))
    }

    override suspend fun getFileDetails(requestId: String): FileDetailsResponseModel {
        return api.getFileDetails(requestId)
    }

    override suspend fun getProfile(): AggregateProfileModel? {
        return api.getProfile()
    }

    override suspend fun getUserFileGroup(code: Int): UserFileGroupResponse {
        return api.getUserFileGroup(code)
    }

    override suspend fun getUserFinancialStatus(): UserFinancialStatusModel {
        return api.getUserFinancialStatus()
    }

    // Only the tmp value from the API response is kept; if the response or its tmp field is null,
    // the token string is empty. The other token fields, the boolean flags and the null profile
    // are fixed literals, so an empty token string is the only sign that no tmp value came back.
    override suspend fun googleLogin(token: String): AuthorizationResponse {
        val response = api.googleLogin(token)
        return AuthorizationResponse(false, null, false, false, token = TokenModel(response?.tmp ?: "", "BBB", 9_000_000, TokenType.SSO.get(), "GOOGLE"), profile = null)
    }

    // requestId carries the new number and is sent as "mobileNumber".
    override suspend fun changeMobileNumber(requestId: String): ChangeMobileNumberResponse {
        val json = JSONObject().apply {
            put("mobileNumber", requestId)
        }
        return api.changeMobileNumber(RequestBodyFactory.cast(json))
    }

    // Always passes the fixed argument 50; getDevices is the method that takes caller-chosen
    // offset and limit.
    override suspend fun getActiveDevices(): ArrayList<ActiveSessionDeviceModel> {
        return api.getAllActiveDevices(50)
    }

    override suspend fun inquiryChangeMobileNumberFee(): ChangeMobileNumberFeeResponse {
        return api.inquiryChangeMobileNumberFee()
    }

    override suspend fun inquiryChangePassword(flow: Int): InquiryChangePasswordResponse {
        return api.inquiryChangePassword(flow)
    }

    override suspend fun isUserOnWhiteList(): IsUserOnWhiteListModel {
        return api.isUserOnWhiteList()
    }

    override suspend fun disableBiometric(): Any {
        val json = JSONObject()
        return api.disableBiometric(RequestBodyFactory.cast(json))
    }

    // Unlike refresh, this sends no signature and adds clientIssuer to the body.
    override suspend fun refreshToken(accessToken: String): AuthorizationResponse {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("accessToken", accessToken)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.refreshToken(RequestBodyFactory.cast(json))
    }

    // The otp argument goes out as "authCode", and hashCode as "deviceKeyId", the same key
    // verifyOtp uses.
    override suspend fun getTokenByAuthCode(otp: String, hashCode: String): AuthorizationResponse {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("deviceKeyId", hashCode)
            put("authCode", otp)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.getTokenByAuthCode(RequestBodyFactory.cast(json))
    }

    // Only deviceId, deviceName and osVersion are read at call time. The app name, app version,
    // device and OS types, and the "0" latitude and longitude are fixed string literals, so
    // changing any of them means editing this method.
    override suspend fun authorize(flow: Int, mobileNumber: String): SignUpResponse {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("flowType", flow)
            put("mobileNumber", mobileNumber)
            put("appName", "wepod-android")
            put("appVersion", "4.7.2")
            // This is the only place the injected context is used.
            put("deviceId", Device.getDeviceID(context))
            put("deviceName", Device.getDeviceName())
            put("deviceType", "2")
            put("latitude", "0")
            put("longitude", "0")
            put("osType", "1")
            put("clientIssuer", flavorHandler.clientIssuer)
            put("osVersion", Build.VERSION.RELEASE)
        }
        return api.authorize(RequestBodyFactory.cast(json))
    }

    // Arguments are renamed on the way out: signature becomes "publicKey", signatureAlgorithm
    // "keyAlgorithm", baseAttestation "keyFormat" and isExisting "forceDisableWebauthn".
    override suspend fun registerBiometric(credentialId: String, signature: String, signatureAlgorithm: String, baseAttestation: String, isExisting: Boolean): Any? {
        val json = JSONObject().apply {
            put("credentialId", credentialId)
            put("publicKey", signature)
            put("keyAlgorithm", signatureAlgorithm)
            put("keyFormat", baseAttestation)
            put("forceDisableWebauthn", isExisting)
        }
        return api.registerBiometric(RequestBodyFactory.cast(json))
    }

    // The deviceId argument is sent under the "uid" key.
    override suspend fun logoutByDeviceId(deviceId: String): Any {
        val json = JSONObject().apply { put("uid", deviceId) }
        return api.logoutByDeviceId(RequestBodyFactory.cast(json))
    }

    // Sends the access token together with a signature and credential ID, with no clientIssuer, to
    // the biometric refresh endpoint.
    override suspend fun refresh(
        accessToken: String,
        signature: String,
        credentialId: String
    ): AuthorizationResponse {
        val json = JSONObject().apply {
            put("accessToken", accessToken)
            put("signature", signature)
            put("credentialId", credentialId)
        }
        return api.refreshByBiometric(RequestBodyFactory.cast(json))
    }

    // A null isVerified or requestId drops that key from the body, because JSONObject.put removes
    // null mappings; clientIssuer is always present.
    override suspend fun requestChangePassword(
        flow: Int,
        requestId: String?,
        isVerified: Boolean?,
    ): AuthorizationResponse {
        val flavorHandler = FlavorHandler()
        val json = JSONObject().apply {
            put("confirmOldPassword", isVerified)
            put("videoHash", requestId)
            put("clientIssuer", flavorHandler.clientIssuer)
        }
        return api.requestChangePassword(RequestBodyFactory.cast(json))
    }

    // baseAttestation, requestId and challenge go out as "identity", "videoHash" and
    // "serialNumber" beside the fixed identityType 4, and any null among them is left out of the
    // body.
    override suspend fun verifyUserImage(
        baseAttestation: String?,
        requestId: String?,
        challenge: String?,
    ): Any {
        val json = JSONObject().apply {
            put("identityType", 4)
            put("identity", baseAttestation)
            put("videoHash", requestId)
            put("serialNumber", challenge)
        }
        return api.verifyUserWithImage(RequestBodyFactory.cast(json))
    }

    override suspend fun getSsoTokenByWepodToken(): TokenModel {
        val json = JSONObject()
        return api.getSsoTokenByWepodToken(RequestBodyFactory.cast(json))
    }

    // Keys follow argument position: nIndex goes to nationalCardSerial, nName to nationalCode,
    // nCode to jalaliBirthDate, nBirthDate to userName, nField to email and nImage to
    // profileImage. Any null argument is omitted from the body.
    override suspend fun updateProfile(
        nIndex: String?,
        nName: String?,
        nCode: String?,
        nBirthDate: String?,
        nField: String?,
        nImage: String?
    ): UserProfileModel {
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
    ): PrepareUserGroupResponse {
        val json = JSONObject().apply {
            put("flowType", flow)
        }
        return api.prepare(RequestBodyFactory.cast(json))
    }

    override suspend fun twoFactorUserStatus(): TwoFactorResponse? = api.twoFactorUserStatus()

    // The API receives limit first and offset second, the reverse of this method's parameter
    // order.
    override suspend fun getDevices(offset: Int, limit: Int): ActiveDevicesResponse? = api.getDevices(limit, offset)

    override suspend fun addUpdateFingerPrint(): FingerPrintAddUpdateResponse =
        api.fingerprintAddUpdate(RequestBodyFactory.cast(JSONObject()))

    override suspend fun removeFingerPrint(): FingerPrintRemoveResponse =
        api.fingerprintRemove(RequestBodyFactory.cast(JSONObject()))

    // Both true and false are sent explicitly under "enable", so the server always gets the key.
    override suspend fun enableDisableFingerPrint(enable: Boolean): FingerPrintEnableDisableResponse =
        api.fingerprintEnableDisable(RequestBodyFactory.cast(JSONObject().apply { put("enable", enable) }))

    // value1 to value4 map in order to "browser", "browserVersion", "os" and "osVersion".
    override suspend fun getFingerPrintStatus(value1: String, value2: String, value3: String, value4: String): FingerPrintStatusResponse =
        api.fingerprintStatus(RequestBodyFactory.cast(JSONObject().apply {
            put("browser", value1)
            put("browserVersion", value2)
            put("os", value3)
            put("osVersion", value4)
        }))
}
