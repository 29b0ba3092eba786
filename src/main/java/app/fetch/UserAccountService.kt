package app.fetch

import com.evridor.core.data.model.AggregateProfileModel
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse
import com.evridor.core.data.model.ChangeMobileNumberResponse
import com.evridor.core.data.model.CreateSignatureResponse
import com.evridor.core.data.model.FileDetailsResponseModel
import com.evridor.core.data.model.GetEducationResponse
import com.evridor.core.data.model.GetJobsResponse
import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse
import com.evridor.core.data.model.InquiryChangePasswordResponse
import com.evridor.core.data.model.IsUserOnWhiteListModel
import com.evridor.core.data.model.PrepareUserGroupResponse
import com.evridor.core.data.model.SignUpResponse
import com.evridor.core.data.model.TotpGetStatusResponse
import com.evridor.core.data.model.TotpRegisterResponse
import com.evridor.core.data.model.UserFileGroupResponse
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.data.model.ValidateUserNameResponse
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.UserFinancialStatusModel

/**
 * The account and sign-in calls of the OAuth API, as the app's repositories use them;
 * AuthRepositoryImpl answers them (ApiServiceModule.provideOAuth).
 */
interface UserAccountService {
    suspend fun signUp(flowType: Int, mobileNumber: String?, nationalCode: String?, forceOtp: Boolean): SignUpResponse
    suspend fun enableTwoFactor(): Any
    suspend fun disableTwoFactor(): Any
    suspend fun verifyOtp(mobileNumber: String?, deviceKeyId: String?, code: String?, flowType: Int): AuthorizationResponse
    suspend fun revokeSsoSession(): Any
    suspend fun getProfile(): AggregateProfileModel
    suspend fun updateProfile(nationalCardSerial: String?, nationalCode: String?, jalaliBirthDate: String?, userName: String?, email: String?, profileImage: String?): UserProfileModel
    suspend fun updateProfileImage(photoHashCode: String?): Any
    suspend fun deleteProfileImage(): Any
    suspend fun validateUsername(username: String?): ValidateUserNameResponse
    suspend fun updateExtraProfileIInfo(jobId: String?, jobDescription: String?, educationId: String?): Any
    suspend fun inquiryChangeMobileFee(): ChangeMobileNumberFeeResponse
    suspend fun inquiryChangeMobileDuplicated(): InquiryChangeMobileDuplicatedResponse
    suspend fun changeMobileNumber(mobileNumber: String?, depositNumber: String?, depositType: Int?): ChangeMobileNumberResponse
    suspend fun changeMobileNumberByVideo(videoHash: String?, mobileNumber: String?): Any
    suspend fun getUserFinancialStatus(): UserFinancialStatusModel
    suspend fun prepareUserGroup(flowType: Int): PrepareUserGroupResponse
    suspend fun inquiryChangePassword(flowType: Int): InquiryChangePasswordResponse
    suspend fun requestChangePassword(videoHash: String?, confirmOldPassword: Boolean?): AuthorizationResponse
    suspend fun getUserFileGroup(groupId: Int): UserFileGroupResponse
    suspend fun terminateAllSessions(includeCurrentSession: Boolean): Any
    suspend fun getFileDetails(fileCode: String?): FileDetailsResponseModel
    suspend fun getAllActiveDevices(): ArrayList<ActiveSessionDeviceModel>
    suspend fun authenticate(accessToken: String?, signature: String?, credentialId: String?): AuthorizationResponse
    suspend fun getSsoAuthorization(): AuthorizationResponse
    suspend fun verifyUserWithImage(identity: String?, videoHash: String?, serialNumber: String?): Any
    suspend fun refreshToken(accessToken: String?): AuthorizationResponse
    suspend fun getTokenByAuthCode(authCode: String?, applicationName: String?): AuthorizationResponse
    suspend fun registerBiometric(credentialId: String?, publicKey: String?, keyAlgorithm: String?, keyFormat: String?, preventSendLogoutToAllOtherDevices: Boolean): Any
    suspend fun disableBiometric(): Any
    suspend fun isUserOnWhiteList(): IsUserOnWhiteListModel
    suspend fun createSignature(): CreateSignatureResponse
    suspend fun payDebt(invoiceId: String?): Any
    suspend fun logoutDevice(uid: String?): Any
    suspend fun getJobs(): ArrayList<GetJobsResponse>
    suspend fun getEducations(): ArrayList<GetEducationResponse>
    suspend fun totpGetStatus(): TotpGetStatusResponse
    suspend fun totpRegister(): TotpRegisterResponse
    suspend fun totpActivate(totp: String?): Any
    suspend fun totpRevoke(): Any
}
