/*
 * Declares the Retrofit endpoints for sign-in and account management: authorization and OTP
 * verification, token exchange and refresh, two-factor and biometric settings, profile and
 * file-group data, password and mobile-number changes, and device sessions. The interface keeps no
 * state, and Retrofit generates its implementation. Every method takes a Continuation as its last
 * parameter and returns Object, which Retrofit treats as a Kotlin suspend function whose result is
 * the decoded response body. The body type comes from the Continuation's type argument, so
 * changing that argument changes what the JSON is parsed into. A non-2xx status surfaces as an
 * HttpException instead of a value.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.AggregateProfileModel;
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse;
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse;
import com.evridor.wepod.data.model.FingerPrintRemoveResponse;
import com.evridor.wepod.data.model.FingerPrintStatusResponse;
import com.evridor.wepod.data.model.TwoFactorResponse;
import com.evridor.wepod.data.model.response.ActiveDevicesResponse;
import com.evridor.wepod.data.model.CreateSignatureResponse;
import com.evridor.wepod.data.model.FileDetailsResponseModel;
import com.evridor.wepod.data.model.IsUserOnWhiteListModel;
import com.evridor.wepod.data.model.PrepareUserGroupResponse;
import com.evridor.wepod.data.model.TokenModel;
import com.evridor.wepod.data.model.UserFileGroupResponse;
import com.evridor.wepod.data.model.UserFinancialStatusModel;
import com.evridor.wepod.data.model.UserProfileModel;
import com.evridor.wepod.data.model.ActiveSessionDeviceModel;
import com.evridor.wepod.data.model.response.AuthorizationResponse;
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse;
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse;
import com.evridor.wepod.data.model.response.GetEducationResponse;
import com.evridor.wepod.data.model.response.GetJobsResponse;
import com.evridor.wepod.data.model.response.GoogleLoginResponse;
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse;
import com.evridor.wepod.data.model.response.SignUpResponse;
import com.evridor.wepod.data.model.response.ValidateUserNameResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Routes without a leading slash resolve against the base URL's path, so the v1, v4 and aggregates
 * routes all sit under the same configured base.
 */
public interface OAuthApi {
    /**
     * Takes a caller-built RequestBody, so the JSON shape and content type are decided where the
     * body is created. The reply decodes as SignUpResponse, while the verify and token calls below
     * decode AuthorizationResponse.
     */
    @POST("oauth2/api/v4/auth/authorize")
    Object authorize(@Body RequestBody body, Continuation<? super SignUpResponse> continuation);

    @POST("oauth2/api/v4/auth/verify")
    Object verifyOtp(@Body RequestBody body, Continuation<? super AuthorizationResponse> continuation);
    
    @POST("oauth2/api/v4/token/getByAuthCode")
    Object getTokenByAuthCode(@Body RequestBody body, Continuation<? super AuthorizationResponse> continuation);

    /**
     * Continuation<Object> binds no model: the reply is decoded as a plain Object, so callers of
     * this and the other Object-typed calls get no typed fields back.
     */
    @POST("oauth2/api/v4/twoFactorAuth/enable")
    Object twoFactorEnable(@Body RequestBody body,Continuation<Object> continuation);

    @POST("oauth2/api/v4/twoFactorAuth/disable")
    Object twoFactorDisable(@Body RequestBody body, Continuation<Object> continuation);

    @POST("oauth2/api/v4/auth/verifyUserWithImage")
    Object verifyUserWithImage(@Body RequestBody body, Continuation<Object> continuation);

    @GET("oauth2/api/v4/user/getFileDetail")
    Object getFileDetails(@Query("fileHash") String fileHash, Continuation<? super FileDetailsResponseModel> continuation);

    @POST("oauth2/api/v4/user/createSignature")
    Object createSignature(@Body RequestBody body, Continuation<? super CreateSignatureResponse> continuation);

    @POST("oauth2/api/v4/user/prepare")
    Object prepare(@Body RequestBody body, Continuation<? super PrepareUserGroupResponse> continuation);

    @POST("oauth2/api/v4/fingerprint/disableBiometric")
    Object disableBiometric(@Body RequestBody body, Continuation<Object> continuation);

    @POST("oauth2/api/v4/fingerprint/registerBiometric")
    Object registerBiometric(@Body RequestBody body, Continuation<Object> continuation);

    /**
     * Sends no query and no body of its own, so the route alone identifies the call.
     */
    @GET("oauth2/api/v4/token/revokeOnSSO")
    Object revokeOnSSO(Continuation<Object> continuation);

    @POST("oauth2/api/v4/device/logout")
    Object logoutByDeviceId(@Body RequestBody body, Continuation<Object> continuation);

    @POST("oauth2/api/v4/token/refreshByBiometric")
    Object refreshByBiometric(@Body RequestBody body, Continuation<? super AuthorizationResponse> continuation);

    /**
     * Uses the aggregates/api prefix instead of oauth2, so it resolves to a different path under
     * the same base URL. It decodes an AggregateProfileModel, not the UserProfileModel that
     * updateProfile returns.
     */
    @GET("aggregates/api/user/getProfile")
    Object getProfile(Continuation<? super AggregateProfileModel> continuation);

    @POST("oauth2/api/v4/user/updateProfileImage")
    Object updateProfileImage(@Body RequestBody body, Continuation<Object> continuation);

    @POST("oauth2/api/v4/user/updateProfile")
    Object updateProfile(@Body RequestBody body, Continuation<? super UserProfileModel> continuation);

    @GET("oauth2/api/v4/financialLevel/getUserFinancialStatus")
    Object getUserFinancialStatus(Continuation<? super UserFinancialStatusModel> continuation);

    @POST("oauth2/api/v4/token/refresh")
    Object refreshToken(@Body RequestBody body, Continuation<? super AuthorizationResponse> continuation);

    @GET("oauth2/api/v1/claim/isUserOnWhiteList")
    Object isUserOnWhiteList(Continuation<? super IsUserOnWhiteListModel> continuation);

    /**
     * flowType is a primitive int, so it is always sent and cannot be left out; for example, 2
     * gives getUserFileGroup?flowType=2.
     */
    @GET("oauth2/api/v4/user/getUserFileGroup")
    Object getUserFileGroup(@Query("flowType") int flowType, Continuation<? super UserFileGroupResponse> continuation);

    @GET
    Object googleLogin(@Url String baseUrl, Continuation<? super GoogleLoginResponse> continuation);

    @POST("oauth2/api/v4/auth/validateUsername")
    Object validateUsername(@Body RequestBody body, Continuation<? super ValidateUserNameResponse> continuation);

    @GET("oauth2/api/v4/user/inquiryChangePassword")
    Object inquiryChangePassword(@Query("clientIssuer") int clientIssuer, Continuation<? super InquiryChangePasswordResponse>continuation);

    @POST("oauth2/api/v4/user/requestChangePassword")
    Object requestChangePassword(@Body RequestBody body, Continuation<? super AuthorizationResponse> continuation);

    @GET("oauth2/api/v4/user/inquiryChangeMobileNumberFee")
    Object inquiryChangeMobileNumberFee(Continuation<? super ChangeMobileNumberFeeResponse> continuation);

    @POST("oauth2/api/v4/user/changeMobileNumber")
    Object changeMobileNumber(@Body RequestBody body, Continuation<? super ChangeMobileNumberResponse> continuation);

    /**
     * The decoded body root is a list, not a wrapper object. size limits the page and no offset is
     * sent, unlike getDevices below.
     */
    @GET("oauth2/api/v4/device/getAll")
    Object getAllActiveDevices(@Query("size") int pageSize, Continuation<? super ArrayList<ActiveSessionDeviceModel>> continuation);
    
    @POST("oauth2/api/v4/device/terminateAll")
    Object terminateAllSessions(@Body RequestBody body, Continuation<Object> continuation);

    @POST("oauth2/api/v4/userOptions/setCurrency")
    Object setUserOptionsCurrency(@Body RequestBody body, Continuation<Object> continuation);

    @GET("oauth2/api/v4/user/getEducations")
    Object getEducations(Continuation<? super ArrayList<GetEducationResponse>> continuation);

    @GET("oauth2/api/v4/user/getJobs")
    Object getJobs(Continuation<? super ArrayList<GetJobsResponse>> continuation);

    @POST("oauth2/api/v4/token/getByWepodToken")
    Object getSsoTokenByWepodToken(@Body RequestBody body, Continuation<? super TokenModel> continuation);

    @POST("oauth2/api/v4/user/updateExtraProfileInfo")
    Object updateExtraProfileIInfo(@Body RequestBody body, Continuation<Object> continuation);

    /** The two-factor status, device page and fingerprint routes, as the app's V1 OAuthApi names them. */
    @GET("oauth2/api/v1/twoFactorAuth/getUserStatus")
    Object twoFactorUserStatus(Continuation<? super TwoFactorResponse> continuation);

    /**
     * Pages with both size and offset and decodes a wrapping ActiveDevicesResponse. Both are ints
     * and always appear, so size 10 and offset 20 send size=10&offset=20.
     */
    @GET("oauth2/api/v1/device/getAll")
    Object getDevices(@Query("size") int size, @Query("offset") int offset, Continuation<? super ActiveDevicesResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/enableDisable")
    Object fingerprintEnableDisable(@Body RequestBody body, Continuation<? super FingerPrintEnableDisableResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/status")
    Object fingerprintStatus(@Body RequestBody body, Continuation<? super FingerPrintStatusResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/addUpdate")
    Object fingerprintAddUpdate(@Body RequestBody body, Continuation<? super FingerPrintAddUpdateResponse> continuation);

    @POST("oauth2/api/v1/fingerprint/remove")
    Object fingerprintRemove(@Body RequestBody body, Continuation<? super FingerPrintRemoveResponse> continuation);
}
