package app.fetch;

import com.evridor.core.data.model.AggregateProfileModel;
import com.evridor.core.data.model.AuthorizationResponse;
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
import com.evridor.core.data.model.TotpGetStatusResponse;
import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.data.model.UserFileGroupResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.data.model.ValidateUserNameResponse;
import com.evridor.wepod.data.model.ActiveSessionDeviceModel;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import java.util.ArrayList;

import org.json.JSONException;

import app.fetch.utq;

public interface AuthApi {
    Object logoutAll(utq<Object> continuation);

    /**
     * firstName, lastName, email and password are all Strings, so a swapped order still compiles.
     */
    Object changeProfile(String firstName, String lastName, String email, String password, boolean isMale, utq<Object> continuation);

    Object getNothing(utq<Object> continuation);

    Object getFileDetails(String groupId, utq<? super FileDetailsResponseModel> continuation);

    Object getAuthorization(utq<? super AuthorizationResponse> continuation);

    /**
     * groupId is an int here, an Integer in changeMobileNumber and a String in
     * getAuthorizationFull.
     */
    Object getAuthorizationWithCode(String userId, String cellphoneNumber, String password, int groupId, utq<? super AuthorizationResponse> continuation);

    /**
     * groupId is boxed, so null can be passed.
     */
    Object changeMobileNumber(String cellphoneNumber, String code, Integer groupId, utq<? super ChangeMobileNumberResponse> continuation) throws JSONException;

    Object getFileDetailsPair(String fileId, String messageId, utq<Object> continuation);

    Object getActiveSessions(utq<? super ArrayList<ActiveSessionDeviceModel>> continuation);

    /**
     * All getAuthorization variants yield AuthorizationResponse. They differ only in the inputs
     * they take.
     */
    Object getAuthorizationLast(String code, utq<? super AuthorizationResponse> continuation);

    Object getAuthorizationPlain(String username, String password, utq<? super AuthorizationResponse> continuation);

    /**
     * remember is a boxed Boolean, so null is accepted.
     */
    Object getAuthorizationBasic(String username, Boolean remember, utq<? super AuthorizationResponse> continuation) throws JSONException;

    /**
     * groupId comes first here, unlike getAuthorizationWithCode, where it comes last.
     */
    Object signUp(int groupId, String cellphoneNumber, String password, boolean callSms, utq<? super SignUpResponse> continuation) throws JSONException;

    Object getWhiteListStatus(utq<? super IsUserOnWhiteListModel> continuation);

    Object prepareUserGroup(int groupId, utq<? super PrepareUserGroupResponse> continuation) throws JSONException;

    Object getTotpRegister(utq<? super TotpRegisterResponse> continuation);

    Object getTotpStatus(utq<? super TotpGetStatusResponse> continuation);

    /**
     * Six Strings in a fixed order that differs from changeProfile. A swapped argument compiles
     * without error.
     */
    Object updateProfile(String biography, String email, String firstName, String lastName, String nationalCode, String phone, utq<? super UserProfileModel> continuation) throws JSONException;

    Object checkMobileDuplicate(utq<? super InquiryChangeMobileDuplicatedResponse> continuation) throws JSONException;

    Object changePassword(int groupId, utq<? super InquiryChangePasswordResponse> continuation);

    Object clearCache(utq<Object> continuation);

    Object getAuthorizationFull(String username, String password, String groupId, utq<? super AuthorizationResponse> continuation) throws JSONException;

    Object resetSomething(utq<Object> continuation);

    /**
     * getSomethingAll, getSomethingByKey and updateSomethingByKey all yield untyped Object.
     */
    Object getSomethingAll(utq<Object> continuation) throws JSONException;

    Object updateSomethingByKey(String key, utq<Object> continuation) throws JSONException;

    Object getUserFileGroup(int groupId, utq<? super UserFileGroupResponse> continuation);

    Object getAggregateProfile(utq<? super AggregateProfileModel> continuation);

    Object setFlag(boolean flag, utq<Object> continuation) throws JSONException;

    /**
     * Three Strings in a fixed order. Swapping them still compiles.
     */
    Object sendSmsCode(String cellphoneNumber, String nationalCode, String code, utq<Object> continuation) throws JSONException;

    Object validateUserName(String username, utq<? super ValidateUserNameResponse> continuation) throws JSONException;

    Object createSignature(utq<? super CreateSignatureResponse> continuation);

    /**
     * name, value and id are all Strings. A swapped order compiles silently.
     */
    Object updateUserInfo(String name, String value, String id, utq<Object> continuation) throws JSONException;

    Object clearSession(utq<Object> continuation);

    Object getJobs(utq<? super ArrayList<GetJobsResponse>> continuation);

    Object getEducations(utq<? super ArrayList<GetEducationResponse>> continuation);

    Object getSomethingByKey(String key, utq<Object> continuation) throws JSONException;

    Object getFinancialStatus(utq<? super UserFinancialStatusModel> continuation);

    Object getMobileNumberFee(utq<? super ChangeMobileNumberFeeResponse> continuation);

    /**
     * submitValue and confirmValue have the same signature. Only the method name tells them apart.
     */
    Object submitValue(String value, utq<Object> continuation) throws JSONException;

    Object confirmValue(String value, utq<Object> continuation) throws JSONException;
}
