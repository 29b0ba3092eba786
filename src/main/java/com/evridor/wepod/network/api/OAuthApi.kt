package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.model.AggregateProfileModel
import com.evridor.wepod.model.FingerPrintRemoveResponse
import com.evridor.wepod.model.FingerPrintStatusResponse
import com.evridor.wepod.model.PrepareUserGroupResponse
import com.evridor.wepod.model.TwoFactorResponse
import com.evridor.wepod.model.UserFinancialStatusModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.model.response.AuthorizationResponse
import com.evridor.wepod.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.model.response.SignUpResponse
import com.evridor.wepod.model.response.ValidateUserNameResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OAuthApi {
    @POST("oauth2/api/v1/otp/authorize")
    suspend fun authorize(@Body requestSignUpObj: RequestBody?): SignUpResponse

    @POST("oauth2/api/v1/otp/verify")
    suspend fun verifyOtp(@Body requestObj: RequestBody?): AuthorizationResponse

    @POST("oauth2/api/v1/user/prepare")
    suspend fun prepare(@Body requestPrepareObj: RequestBody?): PrepareUserGroupResponse

    @POST("oauth2/api/v1/user/requestChangePassword")
    suspend fun requestChangePassword(@Body requestChangePass: RequestBody?): AuthorizationResponse

    @POST("oauth2/api/v1/token/getByAuthCode")
    suspend fun getTokenByAuthCode(@Body requestTokenObj: RequestBody?): AuthorizationResponse

    @POST("oauth2/api/v1/token/refresh")
    suspend fun refreshToken(@Body refreshTokenObj: RequestBody?): AuthorizationResponse

    @GET("oauth2/api/v1/token/revoke")
    suspend fun revokeToken(): Any

    @GET("oauth2/api/v1/device/getAll")
    suspend fun getDevices(@Query("size") size: Int, @Query("offset") offset: Int): ActiveDevicesResponse

    @GET("oauth2/api/v1/financialLevel/getUserFinancialStatus")
    suspend fun getUserFinancialStatus(): UserFinancialStatusModel

    @POST("oauth2/api/v1/financialLevel/setVideoUrl")
    suspend fun setVideoUrl(@Body videoUrlObj: RequestBody?): Any

    @POST("oauth2/api/v1/userOptions/setCurrency")
    suspend fun setUserOptionsCurrency(@Body currencyTypeObj: RequestBody?): Any

    @POST("oauth2/api/v1/user/changeMobileNumber")
    suspend fun changeMobileNumber(@Body requestObj: RequestBody?): ChangeMobileNumberResponse

    @POST("oauth2/api/v1/user/validateUsername")
    suspend fun validateUsername(@Body usernameObj: RequestBody?): ValidateUserNameResponse

    @POST("oauth2/api/v1/user/updateProfile")
    suspend fun updateProfile(@Body responseObj: RequestBody?): UserProfileModel

    @POST("oauth2/api/v1/user/updateProfileImage")
    suspend fun updateProfileImage(@Body body: RequestBody?): Any

    @GET("aggregates/api/user/getProfile")
    suspend fun getProfile(): AggregateProfileModel

    @GET("oauth2/api/v1/twoFactorAuth/getUserStatus")
    suspend fun twoFactorUserStatus(): TwoFactorResponse

    @POST("oauth2/api/v1/twoFactorAuth/enable")
    suspend fun twoFactorEnable(@Body requestOtpCode: RequestBody?): Any

    @POST("oauth2/api/v1/twoFactorAuth/disable")
    suspend fun twoFactorDisable(@Body requestOtpCode: RequestBody?): Any

    @POST("oauth2/api/v1/fingerprint/enableDisable")
    suspend fun fingerprintEnableDisable(@Body requestObj: RequestBody?): FingerPrintEnableDisableResponse

    @POST("oauth2/api/v1/fingerprint/status")
    suspend fun fingerprintStatus(@Body requestObj: RequestBody?): FingerPrintStatusResponse

    @POST("oauth2/api/v1/fingerprint/addUpdate")
    suspend fun fingerprintAddUpdate(@Body requestObj: RequestBody?): FingerPrintAddUpdateResponse

    @POST("oauth2/api/v1/fingerprint/remove")
    suspend fun fingerprintRemove(@Body requestObj: RequestBody?): FingerPrintRemoveResponse

    @GET("oauth2/api/v1/user/inquiryChangePassword")
    suspend fun inquiryChangePassword(@Query("clientIssuer") clientIssuer: Int): InquiryChangePasswordResponse
}
