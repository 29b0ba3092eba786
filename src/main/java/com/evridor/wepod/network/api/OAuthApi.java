/*
 * Declares Retrofit suspend endpoints for OTP sign-in, tokens, devices, financial status, user
 * options, profile, two-factor authentication and fingerprint registration. All paths but
 * getProfile sit under oauth2/api/v1; getProfile uses aggregates/api/user, so both resolve against
 * whatever base URL this interface is built with. Bodies, where sent, are caller-built RequestBody
 * objects. Replies decode into per-call models, and four calls share AuthorizationResponse.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.AggregateProfileModel;
import com.evridor.wepod.model.FingerPrintAddUpdateResponse;
import com.evridor.wepod.model.FingerPrintEnableDisableResponse;
import com.evridor.wepod.model.FingerPrintRemoveResponse;
import com.evridor.wepod.model.FingerPrintStatusResponse;
import com.evridor.wepod.model.PrepareUserGroupResponse;
import com.evridor.wepod.model.TwoFactorResponse;
import com.evridor.wepod.model.UserFinancialStatusModel;
import com.evridor.wepod.model.UserProfileModel;
import com.evridor.wepod.model.response.ActiveDevicesResponse;
import com.evridor.wepod.model.response.AuthorizationResponse;
import com.evridor.wepod.model.response.ChangeMobileNumberResponse;
import com.evridor.wepod.model.response.InquiryChangePasswordResponse;
import com.evridor.wepod.model.response.SignUpResponse;
import com.evridor.wepod.model.response.ValidateUserNameResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OAuthApi {
    /**
     * Starting OTP sign-in decodes into SignUpResponse. By contrast, verifyOtp decodes into the
     * same AuthorizationResponse as the token calls.
     */
    @POST("oauth2/api/v1/otp/authorize")
    Object authorize(
            @Body RequestBody requestSignUpObj,
            Continuation<? super SignUpResponse> continuation
    );

    @POST("oauth2/api/v1/otp/verify")
    Object verifyOtp(
            @Body RequestBody requestObj,
            Continuation<? super AuthorizationResponse> continuation
    );

    @POST("oauth2/api/v1/user/prepare")
    Object prepare(
            @Body RequestBody requestPrepareObj,
            Continuation<? super PrepareUserGroupResponse> continuation
    );

    @POST("oauth2/api/v1/user/requestChangePassword")
    Object requestChangePassword(
            @Body RequestBody requestChangePass,
            Continuation<? super AuthorizationResponse> continuation
    );

    /**
     * Exchanging an auth code and refreshing a token both decode into AuthorizationResponse, so
     * token fields are read the same way whichever call produced them.
     */
    @POST("oauth2/api/v1/token/getByAuthCode")
    Object getTokenByAuthCode(
            @Body RequestBody requestTokenObj,
            Continuation<? super AuthorizationResponse> continuation
    );

    @POST("oauth2/api/v1/token/refresh")
    Object refreshToken(
            @Body RequestBody refreshTokenObj,
            Continuation<? super AuthorizationResponse> continuation
    );

    /**
     * Revocation is a GET with no parameters and an untyped reply; no token is passed as an
     * argument.
     */
    @GET("oauth2/api/v1/token/revoke")
    Object revokeToken(Continuation<Object> continuation);

    /**
     * Uses the same size-then-offset order as LoanApi.getContracts, and both values are always
     * sent.
     */
    @GET("oauth2/api/v1/device/getAll")
    Object getDevices(
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super ActiveDevicesResponse> continuation
    );

    @GET("oauth2/api/v1/financialLevel/getUserFinancialStatus")
    Object getUserFinancialStatus(Continuation<? super UserFinancialStatusModel> continuation);

    @POST("oauth2/api/v1/financialLevel/setVideoUrl")
    Object setVideoUrl(
            @Body RequestBody videoUrlObj,
            Continuation<Object> continuation
    );

    @POST("oauth2/api/v1/userOptions/setCurrency")
    Object setUserOptionsCurrency(
            @Body RequestBody currencyTypeObj,
            Continuation<Object> continuation
    );

    /**
     * Mobile-number change decodes into its own response type rather than AuthorizationResponse.
     */
    @POST("oauth2/api/v1/user/changeMobileNumber")
    Object changeMobileNumber(
            @Body RequestBody requestObj,
            Continuation<? super ChangeMobileNumberResponse> continuation
    );

    @POST("oauth2/api/v1/user/validateUsername")
    Object validateUsername(
            @Body RequestBody usernameObj,
            Continuation<? super ValidateUserNameResponse> continuation
    );

    @POST("oauth2/api/v1/user/updateProfile")
    Object updateProfile(
            @Body RequestBody responseObj,
            Continuation<? super UserProfileModel> continuation
    );

    /**
     * The image goes out as a plain RequestBody, not a multipart part, so the caller's body and
     * media type are sent as they are.
     */
    @POST("oauth2/api/v1/user/updateProfileImage")
    Object updateProfileImage(
            @Body RequestBody body,
            Continuation<Object> continuation
    );

    @GET("aggregates/api/user/getProfile")
    Object getProfile(
            Continuation<? super AggregateProfileModel> continuation
    );

    @GET("oauth2/api/v1/twoFactorAuth/getUserStatus")
    Object twoFactorUserStatus(
            Continuation<? super TwoFactorResponse> continuation
    );

    /**
     * Enable and disable take the same kind of OTP body and return untyped replies, so a non-2xx
     * status reaches the caller only as a thrown HttpException.
     */
    @POST("oauth2/api/v1/twoFactorAuth/enable")
    Object twoFactorEnable(@Body RequestBody requestOtpCode, Continuation<Object> continuation);

    @POST("oauth2/api/v1/twoFactorAuth/disable")
    Object twoFactorDisable(@Body RequestBody requestOtpCode, Continuation<Object> continuation);


    /**
     * All four fingerprint calls are POSTs, even the status query. Each takes a caller-built body
     * and decodes into its own response type.
     */
    @POST("oauth2/api/v1/fingerprint/enableDisable")
    Object fingerprintEnableDisable(@Body RequestBody requestObj, Continuation<? super FingerPrintEnableDisableResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/status")
    Object fingerprintStatus(@Body RequestBody requestObj, Continuation<? super FingerPrintStatusResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/addUpdate")
    Object fingerprintAddUpdate(@Body RequestBody requestObj, Continuation<? super FingerPrintAddUpdateResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/remove")
    Object fingerprintRemove(@Body RequestBody requestObj, Continuation<? super FingerPrintRemoveResponse> continuation);

    /**
     * clientIssuer is a primitive int, so it is always present in the query.
     */
    @GET("oauth2/api/v1/user/inquiryChangePassword")
    Object inquiryChangePassword(
            @Query("clientIssuer") int clientIssuer,
            Continuation<? super InquiryChangePasswordResponse> continuation
    );
}
