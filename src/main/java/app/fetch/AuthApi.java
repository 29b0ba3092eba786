/*
 * Declares the account, profile and session operations as Kotlin suspend functions in their Java
 * form. Every method takes a Continuation last and returns either the result or the suspension
 * marker. Methods typed with Continuation<Object> leave the result type open, so callers must cast
 * what they receive. Methods declaring JSONException force Java callers to catch or rethrow it.
 * The interface holds no state and sets no call order.
 */
package app.fetch;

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
import com.evridor.core.data.model.TotpGetStatusResponse;
import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.data.model.UserFileGroupResponse;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.data.model.ValidateUserNameResponse;
import com.evridor.wepod.data.model.ActiveSessionDeviceModel;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import java.util.ArrayList;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    Object logoutAll(Continuation<Object> continuation);

    /**
     * Four strings come in the order first name, last name, email, password, then isMale. Swapping
     * two strings still compiles.
     */
    Object changeProfile(String firstName, String lastName, String email, String password, boolean isMale, Continuation<Object> continuation);

    Object getNothing(Continuation<Object> continuation);

    Object getFileDetails(String groupId, Continuation<? super FileDetailsResponseModel> continuation);

    Object getAuthorization(Continuation<? super AuthorizationResponse> continuation);

    /**
     * The group id is a primitive int here, while getAuthorizationFull takes it as a String.
     */
    Object getAuthorizationWithCode(String userId, String cellphoneNumber, String password, int groupId, Continuation<? super AuthorizationResponse> continuation);

    /**
     * The group id is a boxed Integer and may be null, unlike the primitive int in signUp and
     * prepareUserGroup.
     */
    Object changeMobileNumber(String cellphoneNumber, String code, Integer groupId, Continuation<? super ChangeMobileNumberResponse> continuation) throws JSONException;

    Object getFileDetailsPair(String fileId, String messageId, Continuation<Object> continuation);

    /**
     * Yields a list of ActiveSessionDeviceModel entries rather than a single value.
     */
    Object getActiveSessions(Continuation<? super ArrayList<ActiveSessionDeviceModel>> continuation);

    /**
     * The getAuthorization variants differ only in the credentials they pass; all of them resolve
     * to an AuthorizationResponse.
     */
    Object getAuthorizationLast(String code, Continuation<? super AuthorizationResponse> continuation);

    Object getAuthorizationPlain(String username, String password, Continuation<? super AuthorizationResponse> continuation);

    /**
     * remember is a boxed Boolean and may be null.
     */
    Object getAuthorizationBasic(String username, Boolean remember, Continuation<? super AuthorizationResponse> continuation) throws JSONException;

    /**
     * groupId comes first here, before the phone number and password, unlike
     * getAuthorizationWithCode.
     */
    Object signUp(int groupId, String cellphoneNumber, String password, boolean callSms, Continuation<? super SignUpResponse> continuation) throws JSONException;

    Object getWhiteListStatus(Continuation<? super IsUserOnWhiteListModel> continuation);

    Object prepareUserGroup(int groupId, Continuation<? super PrepareUserGroupResponse> continuation) throws JSONException;

    Object getTotpRegister(Continuation<? super TotpRegisterResponse> continuation);

    Object getTotpStatus(Continuation<? super TotpGetStatusResponse> continuation);

    /**
     * Six strings are passed by position in the order biography, email, firstName, lastName,
     * nationalCode, phone. Swapping two of them still compiles. Resolves to the updated
     * UserProfileModel.
     */
    Object updateProfile(String biography, String email, String firstName, String lastName, String nationalCode, String phone, Continuation<? super UserProfileModel> continuation) throws JSONException;

    Object checkMobileDuplicate(Continuation<? super InquiryChangeMobileDuplicatedResponse> continuation) throws JSONException;

    Object changePassword(int groupId, Continuation<? super InquiryChangePasswordResponse> continuation);

    Object clearCache(Continuation<Object> continuation);

    /**
     * The group id is a String here, unlike the int used by the other group-aware methods.
     */
    Object getAuthorizationFull(String username, String password, String groupId, Continuation<? super AuthorizationResponse> continuation) throws JSONException;

    Object resetSomething(Continuation<Object> continuation);

    Object getSomethingAll(Continuation<Object> continuation) throws JSONException;

    /**
     * Takes its key as a String, like getSomethingByKey; the result type is left open.
     */
    Object updateSomethingByKey(String key, Continuation<Object> continuation) throws JSONException;

    Object getUserFileGroup(int groupId, Continuation<? super UserFileGroupResponse> continuation);

    Object getAggregateProfile(Continuation<? super AggregateProfileModel> continuation);

    Object setFlag(boolean flag, Continuation<Object> continuation) throws JSONException;

    /**
     * Three strings in the order cellphone number, national code, code.
     */
    Object sendSmsCode(String cellphoneNumber, String nationalCode, String code, Continuation<Object> continuation) throws JSONException;

    Object validateUserName(String username, Continuation<? super ValidateUserNameResponse> continuation) throws JSONException;

    Object createSignature(Continuation<? super CreateSignatureResponse> continuation);

    /**
     * name, value and id are all strings, so their order must be kept by the caller.
     */
    Object updateUserInfo(String name, String value, String id, Continuation<Object> continuation) throws JSONException;

    Object clearSession(Continuation<Object> continuation);

    /**
     * Both list lookups take no arguments besides the Continuation and yield ArrayLists.
     */
    Object getJobs(Continuation<? super ArrayList<GetJobsResponse>> continuation);

    Object getEducations(Continuation<? super ArrayList<GetEducationResponse>> continuation);

    Object getSomethingByKey(String key, Continuation<Object> continuation) throws JSONException;

    Object getFinancialStatus(Continuation<? super UserFinancialStatusModel> continuation);

    Object getMobileNumberFee(Continuation<? super ChangeMobileNumberFeeResponse> continuation);

    /**
     * submitValue and confirmValue share the same signature, so only the method name tells them
     * apart.
     */
    Object submitValue(String value, Continuation<Object> continuation) throws JSONException;

    Object confirmValue(String value, Continuation<Object> continuation) throws JSONException;
}
