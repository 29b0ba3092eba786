package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.AggregateProfileModel;
import com.evridor.wepod.data.model.CreateSignatureResponse;
import com.evridor.wepod.data.model.FileDetailsResponseModel;
import com.evridor.wepod.data.model.IsUserOnWhiteListModel;
import com.evridor.wepod.data.model.PrepareUserGroupResponse;
import com.evridor.wepod.data.model.TokenModel;
import com.evridor.wepod.data.model.UserFileGroupResponse;
import com.evridor.wepod.data.model.UserFinancialStatusModel;
import com.evridor.wepod.data.model.UserProfileModel;
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel;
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

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;
import x.toe;

/**
 * Endpoints of the oauth2 and aggregates services. Each method takes its path from its l5a or sl6
 * annotation. It hands its result to the trailing continuation, typed by the model in its bound.
 * Where the bound is Object, callers get an untyped result.
 */
public interface OAuthApi {
    /**
     * authorize answers with a SignUpResponse. verifyOtp, getTokenByAuthCode, both refresh routes
     * and requestChangePassword all answer with AuthorizationResponse, so they share one response
     * model.
     */
    @l5a("oauth2/api/v4/auth/authorize")
    Object authorize(@b41 RequestBody body, ad3<? super SignUpResponse> continuation);

    @l5a("oauth2/api/v4/auth/verify")
    Object verifyOtp(@b41 RequestBody body, ad3<? super AuthorizationResponse> continuation);
    
    @l5a("oauth2/api/v4/token/getByAuthCode")
    Object getTokenByAuthCode(@b41 RequestBody body, ad3<? super AuthorizationResponse> continuation);

    @l5a("oauth2/api/v4/twoFactorAuth/enable")
    Object twoFactorEnable(@b41 RequestBody body,ad3<Object> continuation);

    @l5a("oauth2/api/v4/twoFactorAuth/disable")
    Object twoFactorDisable(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("oauth2/api/v4/auth/verifyUserWithImage")
    Object verifyUserWithImage(@b41 RequestBody body, ad3<Object> continuation);

    /**
     * fileHash goes out as a pxa-named value, not in a body. flowType, clientIssuer and size below
     * follow the same pattern.
     */
    @sl6("oauth2/api/v4/user/getFileDetail")
    Object getFileDetails(@pxa("fileHash") String fileHash, ad3<? super FileDetailsResponseModel> continuation);

    @l5a("oauth2/api/v4/user/createSignature")
    Object createSignature(@b41 RequestBody body, ad3<? super CreateSignatureResponse> continuation);

    @l5a("oauth2/api/v4/user/prepare")
    Object prepare(@b41 RequestBody body, ad3<? super PrepareUserGroupResponse> continuation);

    @l5a("oauth2/api/v4/fingerprint/disableBiometric")
    Object disableBiometric(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("oauth2/api/v4/fingerprint/registerBiometric")
    Object registerBiometric(@b41 RequestBody body, ad3<Object> continuation);

    /**
     * Takes neither body nor parameters, so nothing in its arguments says which session is
     * revoked.
     */
    @sl6("oauth2/api/v4/token/revokeOnSSO")
    Object revokeOnSSO(ad3<Object> continuation);

    @l5a("oauth2/api/v4/device/logout")
    Object logoutByDeviceId(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("oauth2/api/v4/token/refreshByBiometric")
    Object refreshByBiometric(@b41 RequestBody body, ad3<? super AuthorizationResponse> continuation);

    /**
     * The only route here outside oauth2/api; it sits under aggregates/api.
     */
    @sl6("aggregates/api/user/getProfile")
    Object getProfile(ad3<? super AggregateProfileModel> continuation);

    @l5a("oauth2/api/v4/user/updateProfileImage")
    Object updateProfileImage(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("oauth2/api/v4/user/updateProfile")
    Object updateProfile(@b41 RequestBody body, ad3<? super UserProfileModel> continuation);

    @sl6("oauth2/api/v4/financialLevel/getUserFinancialStatus")
    Object getUserFinancialStatus(ad3<? super UserFinancialStatusModel> continuation);

    @l5a("oauth2/api/v4/token/refresh")
    Object refreshToken(@b41 RequestBody body, ad3<? super AuthorizationResponse> continuation);

    /**
     * This route is on the v1 claim path, while every other oauth2 route here is v4.
     */
    @sl6("oauth2/api/v1/claim/isUserOnWhiteList")
    Object isUserOnWhiteList(ad3<? super IsUserOnWhiteListModel> continuation);

    @sl6("oauth2/api/v4/user/getUserFileGroup")
    Object getUserFileGroup(@pxa("flowType") int flowType, ad3<? super UserFileGroupResponse> continuation);

    /**
     * sl6 carries no path, so the whole address comes from the baseUrl argument marked toe.
     * Callers must pass a complete URL.
     */
    @sl6
    Object googleLogin(@toe String baseUrl, ad3<? super GoogleLoginResponse> continuation);

    @l5a("oauth2/api/v4/auth/validateUsername")
    Object validateUsername(@b41 RequestBody body, ad3<? super ValidateUserNameResponse> continuation);

    @sl6("oauth2/api/v4/user/inquiryChangePassword")
    Object inquiryChangePassword(@pxa("clientIssuer") int clientIssuer, ad3<? super InquiryChangePasswordResponse>continuation);

    @l5a("oauth2/api/v4/user/requestChangePassword")
    Object requestChangePassword(@b41 RequestBody body, ad3<? super AuthorizationResponse> continuation);

    @sl6("oauth2/api/v4/user/inquiryChangeMobileNumberFee")
    Object inquiryChangeMobileNumberFee(ad3<? super ChangeMobileNumberFeeResponse> continuation);

    @l5a("oauth2/api/v4/user/changeMobileNumber")
    Object changeMobileNumber(@b41 RequestBody body, ad3<? super ChangeMobileNumberResponse> continuation);

    /**
     * pageSize is sent under the name "size". There is no offset argument, so every call asks from
     * the start of the list.
     */
    @sl6("oauth2/api/v4/device/getAll")
    Object getAllActiveDevices(@pxa("size") int pageSize, ad3<? super ArrayList<ActiveSessionDeviceModel>> continuation);
    
    @l5a("oauth2/api/v4/device/terminateAll")
    Object terminateAllSessions(@b41 RequestBody body, ad3<Object> continuation);

    @l5a("oauth2/api/v4/userOptions/setCurrency")
    Object setUserOptionsCurrency(@b41 RequestBody body, ad3<Object> continuation);

    @sl6("oauth2/api/v4/user/getEducations")
    Object getEducations(ad3<? super ArrayList<GetEducationResponse>> continuation);

    @sl6("oauth2/api/v4/user/getJobs")
    Object getJobs(ad3<? super ArrayList<GetJobsResponse>> continuation);

    /**
     * Exchanges a token already held for a TokenModel, not the AuthorizationResponse the other
     * token routes return.
     */
    @l5a("oauth2/api/v4/token/getByWepodToken")
    Object getSsoTokenByWepodToken(@b41 RequestBody body, ad3<? super TokenModel> continuation);

    @l5a("oauth2/api/v4/user/updateExtraProfileInfo")
    Object updateExtraProfileIInfo(@b41 RequestBody body, ad3<Object> continuation);
}
