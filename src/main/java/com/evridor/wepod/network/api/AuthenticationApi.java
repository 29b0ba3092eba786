/*
 * Declares Retrofit endpoints for sign-up, OTP verification, username validation and token
 * refresh, each posting a RequestBody that the caller builds and encodes. The trailing
 * Continuation makes each method a Kotlin suspend call, so the Object it returns is either
 * Retrofit's suspension marker or the decoded result.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.TokenModel;
import com.evridor.wepod.model.response.SignUpResponse;
import com.evridor.wepod.model.response.ValidateUserNameResponse;
import com.evridor.wepod.model.response.VerifyOtpResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthenticationApi {
    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's own
     * path.
     */
    @POST("api/Auth/signup")
    Object signup(@Body RequestBody body, Continuation<? super SignUpResponse> continuation);

    @POST("api/Auth/refreshToken")
    Object refreshToken(@Body RequestBody body, Continuation<? super TokenModel> continuation);

    @POST("api/Auth/verifyOtp")
    Object verifyOtp(@Body RequestBody body, Continuation<? super VerifyOtpResponse> continuation);

    @POST("api/Auth/validateUsername")
    Object validateUsername(@Body RequestBody body, Continuation<? super ValidateUserNameResponse> continuation);

}
