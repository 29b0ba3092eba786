package com.evridor.wepod.network.api

import com.evridor.wepod.model.TokenModel
import com.evridor.wepod.model.response.SignUpResponse
import com.evridor.wepod.model.response.ValidateUserNameResponse
import com.evridor.wepod.model.response.VerifyOtpResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationApi {
    @POST("api/Auth/signup")
    suspend fun signup(@Body body: RequestBody?): SignUpResponse

    @POST("api/Auth/refreshToken")
    suspend fun refreshToken(@Body body: RequestBody?): TokenModel

    @POST("api/Auth/verifyOtp")
    suspend fun verifyOtp(@Body body: RequestBody?): VerifyOtpResponse

    @POST("api/Auth/validateUsername")
    suspend fun validateUsername(@Body body: RequestBody?): ValidateUserNameResponse
}
