/*
 * Groups the account calls for sign-up and OTP verification, and for tokens obtained from an auth
 * code, a wepod token, a refresh or a biometric refresh. It also covers profile, file and
 * signature updates, mobile number and password changes, two-factor and TOTP setup, debt payment,
 * device sessions and user options. Most paths sit under oauth2/api/v4. Three do not: getProfile
 * uses aggregates/api, isUserOnWhiteList uses oauth2/api/v1, and googleLogin takes a
 * caller-supplied URL. Every method is a Kotlin suspend function whose returned Object is the
 * parsed body or the suspension marker, and methods typed Continuation<Object> declare no response
 * model.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.AggregateProfileModel;
import com.evridor.wepod.data.model.AuthorizationResponse;
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse;
import com.evridor.core.data.model.ChangeMobileNumberResponse;
import com.evridor.core.data.model.CreateSignatureResponse;
import com.evridor.core.data.model.FileDetailsResponseModel;
import com.evridor.core.data.model.GetEducationResponse;
import com.evridor.core.data.model.GetJobsResponse;
import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse;
import com.evridor.core.data.model.InquiryChangePasswordResponse;
import com.evridor.core.data.model.IsUserOnWhiteListModel;
import com.evridor.core.data.model.PrepareUserGroupResponse;
import com.evridor.core.data.model.SignUpResponse;
import com.evridor.wepod.data.model.TokenModel;
import com.evridor.core.data.model.TotpGetStatusResponse;
import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.data.model.UserFileGroupResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.data.model.ValidateUserNameResponse;
import com.evridor.wepod.data.model.ActiveSessionDeviceModel;
import com.evridor.wepod.data.model.GoogleLoginResponse;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

/**
 * All relative paths here resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
public interface OAuthApi {

    /**
     * authorize returns SignUpResponse. verifyOtp and getTokenByAuthCode return
     * AuthorizationResponse, the same model used by refreshToken, refreshByBiometric and
     * requestChangePassword.
     */
    @POST("oauth2/api/v4/auth/authorize")
    Object authorize(
            @Body RequestBody body,
            Continuation<? super SignUpResponse> $completion
    );

    @POST("oauth2/api/v4/auth/verify")
    Object verifyOtp(
            @Body RequestBody body,
            Continuation<? super AuthorizationResponse> $completion
    );

    @POST("oauth2/api/v4/token/getByAuthCode")
    Object getTokenByAuthCode(
            @Body RequestBody body,
            Continuation<? super AuthorizationResponse> $completion
    );

    /**
     * Unlike the other token calls, this one yields a TokenModel rather than an
     * AuthorizationResponse.
     */
    @POST("oauth2/api/v4/token/getByWepodToken")
    Object getSsoTokenByWepodToken(
            @Body RequestBody body,
            Continuation<? super TokenModel> $completion
    );

    @POST("oauth2/api/v4/token/refresh")
    Object refreshToken(
            @Body RequestBody body,
            Continuation<? super AuthorizationResponse> $completion
    );

    /**
     * A GET with no parameters, whose body is read without a declared model.
     */
    @GET("oauth2/api/v4/token/revokeOnSSO")
    Object revokeOnSSO(Continuation<Object> $completion);

    @POST("oauth2/api/v4/auth/verifyUserWithImage")
    Object verifyUserWithImage(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/auth/validateUsername")
    Object validateUsername(
            @Body RequestBody body,
            Continuation<? super ValidateUserNameResponse> $completion
    );

    @POST("oauth2/api/v4/user/prepare")
    Object prepare(
            @Body RequestBody body,
            Continuation<? super PrepareUserGroupResponse> $completion
    );

    /**
     * flowType is a primitive int, so it is always sent as ?flowType=n.
     */
    @GET("oauth2/api/v4/user/getUserFileGroup")
    Object getUserFileGroup(
            @Query("flowType") int flowType,
            Continuation<? super UserFileGroupResponse> $completion
    );

    @POST("oauth2/api/v4/user/requestChangePassword")
    Object requestChangePassword(
            @Body RequestBody body,
            Continuation<? super AuthorizationResponse> $completion
    );

    /**
     * clientIssuer is likewise a primitive and always present in the query.
     */
    @GET("oauth2/api/v4/user/inquiryChangePassword")
    Object inquiryChangePassword(
            @Query("clientIssuer") int clientIssuer,
            Continuation<? super InquiryChangePasswordResponse> $completion
    );

    @POST("oauth2/api/v4/user/changeMobileNumber")
    Object changeMobileNumber(
            @Body RequestBody body,
            Continuation<? super ChangeMobileNumberResponse> $completion
    );

    /**
     * Both inquiries are parameterless GETs. The method inquiryChangeMobileNumberDuplicated maps
     * to the inquiryChangeMobileNumber path.
     */
    @GET("oauth2/api/v4/user/inquiryChangeMobileNumberFee")
    Object inquiryChangeMobileNumberFee(Continuation<? super ChangeMobileNumberFeeResponse> $completion);

    @GET("oauth2/api/v4/user/inquiryChangeMobileNumber")
    Object inquiryChangeMobileNumberDuplicated(Continuation<? super InquiryChangeMobileDuplicatedResponse> $completion);

    @POST("oauth2/api/v4/user/changeMobileNumberByVideo")
    Object changeMobileNumberByVideo(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * Of the three biometric calls, only refreshByBiometric, under the token path, returns
     * AuthorizationResponse. Register and disable declare no model.
     */
    @POST("oauth2/api/v4/fingerprint/registerBiometric")
    Object registerBiometric(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/fingerprint/disableBiometric")
    Object disableBiometric(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/token/refreshByBiometric")
    Object refreshByBiometric(
            @Body RequestBody body,
            Continuation<? super AuthorizationResponse> $completion
    );

    @GET("oauth2/api/v4/user/getEducations")
    Object getEducations(Continuation<? super ArrayList<GetEducationResponse>> $completion);

    @GET("oauth2/api/v4/user/getJobs")
    Object getJobs(Continuation<? super ArrayList<GetJobsResponse>> $completion);

    /**
     * The method keeps the spelling updateExtraProfileIInfo while its path reads
     * updateExtraProfileInfo, so callers use the method name exactly as written.
     */
    @POST("oauth2/api/v4/user/updateExtraProfileInfo")
    Object updateExtraProfileIInfo(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * This path sits under aggregates/api rather than oauth2, yet it resolves against the same
     * base URL as the rest of the interface.
     */
    @GET("aggregates/api/user/getProfile")
    Object getProfile(Continuation<? super AggregateProfileModel> $completion);

    @POST("oauth2/api/v4/user/updateProfile")
    Object updateProfile(
            @Body RequestBody body,
            Continuation<? super UserProfileModel> $completion
    );

    @POST("oauth2/api/v4/user/deleteProfileImage")
    Object deleteProfileImage(Continuation<Object> $completion);

    /**
     * A null fileHash omits the query parameter from the URL.
     */
    @GET("oauth2/api/v4/user/getFileDetail")
    Object getFileDetails(
            @Query("fileHash") String fileHash,
            Continuation<? super FileDetailsResponseModel> $completion
    );

    @POST("oauth2/api/v4/user/updateProfileImage")
    Object updateProfileImage(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * This is the only call here that returns CreateSignatureResponse.
     */
    @POST("oauth2/api/v4/user/createSignature")
    Object createSignature(
            @Body RequestBody body,
            Continuation<? super CreateSignatureResponse> $completion
    );

    @POST("oauth2/api/v4/debt/payDebt")
    Object payDebt(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/twoFactorAuth/enable")
    Object twoFactorEnable(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/twoFactorAuth/disable")
    Object twoFactorDisable(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @GET("oauth2/api/v4/financialLevel/getUserFinancialStatus")
    Object getUserFinancialStatus(Continuation<? super UserFinancialStatusModel> $completion);

    /**
     * totpRegister returns TotpRegisterResponse and totpGetStatus returns TotpGetStatusResponse.
     * Activate and revoke declare no response model.
     */
    @POST("oauth2/api/v4/totp/register")
    Object totpRegister(
            @Body RequestBody body,
            Continuation<? super TotpRegisterResponse> $completion
    );

    @GET("oauth2/api/v4/totp/getStatus")
    Object totpGetStatus(Continuation<? super TotpGetStatusResponse> $completion);

    @POST("oauth2/api/v4/totp/activate")
    Object totpActivate(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/totp/revoke")
    Object totpRevoke(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * size is a primitive int and always sent, e.g. size 20 gives ?size=20.
     */
    @GET("oauth2/api/v4/device/getAll")
    Object getAllActiveDevices(
            @Query("size") int size,
            Continuation<? super ArrayList<ActiveSessionDeviceModel>> $completion
    );

    @POST("oauth2/api/v4/device/logout")
    Object logoutByDeviceId(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * Ending every session posts a body just as the single-device logout does.
     */
    @POST("oauth2/api/v4/device/terminateAll")
    Object terminateAllSessions(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    @POST("oauth2/api/v4/userOptions/setCurrency")
    Object setUserOptionsCurrency(
            @Body RequestBody body,
            Continuation<Object> $completion
    );

    /**
     * This call uses the v1 claim path, not v4.
     */
    @GET("oauth2/api/v1/claim/isUserOnWhiteList")
    Object isUserOnWhiteList(Continuation<? super IsUserOnWhiteListModel> $completion);

    @GET
    Object googleLogin(
            @Url String url,
            Continuation<? super GoogleLoginResponse> $completion
    );
}
