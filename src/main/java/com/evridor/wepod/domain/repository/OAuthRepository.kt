package com.evridor.wepod.domain.repository

import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.AggregateProfileModel
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.data.model.FingerPrintRemoveResponse
import com.evridor.wepod.data.model.FingerPrintStatusResponse
import com.evridor.wepod.data.model.IsUserOnWhiteListModel
import com.evridor.wepod.data.model.PrepareUserGroupResponse
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.data.model.TwoFactorResponse
import com.evridor.wepod.data.model.UserFileGroupResponse
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.ActiveDevicesResponse
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.data.model.response.SignUpResponse
import com.evridor.wepod.data.model.response.ValidateUserNameResponse

/**
 * The sign-in, token, profile and device calls the use cases in wepod/domain/usecase make, named and
 * typed as they call them (the result types are the ones their flows carry; where a flow names none,
 * the type of the same-named OAuthApi call in data/api/network). The one-member OAuthRepository.java
 * beside it is its older twin and stays out.
 */
interface OAuthRepository {
    suspend fun authorize(type: Int, mobileNumber: String): SignUpResponse
    suspend fun verifyOtp(mobileNumber: String, keyId: String, otpCode: String, idleTime: Int): AuthorizationResponse
    suspend fun getTokenByAuthCode(authCode: String, keyId: String): AuthorizationResponse
    suspend fun getSsoTokenByWepodToken(): TokenModel
    suspend fun refreshToken(accessToken: String): AuthorizationResponse
    suspend fun refresh(refreshToken: String, signature: String, credentialId: String): AuthorizationResponse
    suspend fun googleLogin(url: String): AuthorizationResponse
    suspend fun revokeOnSso(): Any
    suspend fun requestChangePassword(changeType: Int, value: String?, isNew: Boolean?): AuthorizationResponse
    suspend fun inquiryChangePassword(requestType: Int): InquiryChangePasswordResponse
    suspend fun changeMobileNumber(mobileNumber: String): ChangeMobileNumberResponse
    suspend fun inquiryChangeMobileNumberFee(): ChangeMobileNumberFeeResponse
    suspend fun isUserOnWhiteList(): IsUserOnWhiteListModel
    suspend fun validateUsername(username: String?): ValidateUserNameResponse
    suspend fun verifyUserImage(nationalCode: String?, imgFileKey: String?, challengeToken: String?): Any
    suspend fun prepare(groupId: Int): PrepareUserGroupResponse
    suspend fun getUserFileGroup(type: Int): UserFileGroupResponse
    suspend fun getUserFinancialStatus(): UserFinancialStatusModel
    suspend fun getProfile(): AggregateProfileModel?
    suspend fun updateProfile(
        firstName: String?, lastName: String?, email: String?, birthDate: String?, gender: String?, bio: String?
    ): UserProfileModel
    suspend fun updateProfileImage(fileId: String?): String
    suspend fun getFileDetails(hash: String): FileDetailsResponseModel
    suspend fun registerBiometric(
        credentialId: String, publicKey: String, keyAlgorithm: String, keyFormat: String, biometric: Boolean
    ): Any?
    suspend fun disableBiometric(): Any
    suspend fun enableTwoFactor(): Any
    suspend fun disableTwoFactor(): Any
    suspend fun twoFactorUserStatus(): TwoFactorResponse?
    suspend fun getActiveDevices(): ArrayList<ActiveSessionDeviceModel>
    suspend fun getDevices(offset: Int, limit: Int): ActiveDevicesResponse?
    suspend fun logoutByDeviceId(deviceId: String): Any
    suspend fun terminateAllSessions(terminate: Boolean): Any
    suspend fun addUpdateFingerPrint(): FingerPrintAddUpdateResponse
    suspend fun removeFingerPrint(): FingerPrintRemoveResponse
    suspend fun enableDisableFingerPrint(enable: Boolean): FingerPrintEnableDisableResponse
    suspend fun getFingerPrintStatus(value1: String, value2: String, value3: String, value4: String): FingerPrintStatusResponse
}
