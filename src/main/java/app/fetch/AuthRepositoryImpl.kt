/*
 * Maps account, session, profile, biometric and two-factor operations of UserAccountService onto
 * OAuthApi calls. Most methods fill an org.json JSONObject with their arguments, turn it into a
 * body through RequestBodyFactory.create and return the API result unchanged. The others pass
 * plain arguments or send no body. The class keeps no state between calls beyond its injected
 * Context and OAuthApi, so its methods can run in any order. Only sign-up gets its app version
 * from the private companion decoder, which finds helper methods by reflection and writes its
 * string into a one-slot array.
 */
package app.fetch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.core.common.util.Device
import com.evridor.wepod.common.util.FlavorHandler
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
import com.evridor.wepod.data.api.network.OAuthApi
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.UserFinancialStatusModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import org.json.JSONObject

/**
 * Injected implementation of UserAccountService; the Context is read only by signUp to obtain the
 * device ID, while every other method depends only on oAuthApi.
 */
internal class AuthRepositoryImpl @Inject constructor(

    private val context: Context,
    private val oAuthApi: OAuthApi,

    ) : UserAccountService {

    /**
     * Sends the sign-up authorization request; with org.json, putting a null value removes the
     * key, so a null mobileNumber or nationalCode is simply left out of the body rather than sent
     * as null.
     */
    override suspend fun signUp(
        flowType: Int, mobileNumber: String?, nationalCode: String?, forceOtp: Boolean
    ): SignUpResponse = oAuthApi.authorize(
        RequestBodyFactory.create(JSONObject().apply {
            put("flowType", flowType)
            put("mobileNumber", mobileNumber)
            put("nationalCode", nationalCode)
            // The app name, deviceType, latitude, longitude and osType are fixed literals sent as
            // JSON strings, not numbers, whatever the device reports.
            put("appName", "sampleapp-android")
            // A one-element holder is needed because decode returns nothing and reports its string
            // only by writing slot 0.
            val appVersion = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), null, TextUtils.getCapsMode("", 0, 0) + 127, appVersion)
            // The cast throws if decode leaves slot 0 null; intern returns the canonical pooled
            // instance of the decoded string.
            put("appVersion", (appVersion[0] as String).intern())
            put("deviceId", Device.getDeviceID(context))
            put("deviceName", Device.getDeviceName())
            put("deviceType", "2")
            put("latitude", "0")
            put("longitude", "0")
            put("osType", "1")
            // A fresh FlavorHandler is built on every request that sends clientIssuer; the same
            // pattern repeats in verifyOtp, requestChangePassword, refreshToken and
            // getTokenByAuthCode.
            put("clientIssuer",FlavorHandler().getClientIssuer())
            put("osVersion", Build.VERSION.RELEASE)
            put("forceOtp",forceOtp)
        })
    )

    /**
     * Sends an empty JSON object as the body; the endpoint takes no parameters from the client.
     */
    override suspend fun enableTwoFactor(): Any = oAuthApi.twoFactorEnable(
        RequestBodyFactory.create(JSONObject().apply {
        })
    )

    override suspend fun disableTwoFactor(): Any = oAuthApi.twoFactorDisable(
        RequestBodyFactory.create(JSONObject().apply {
        })
    )

    /**
     * Verifies the one-time code for the given mobile number and device key and returns the
     * resulting authorization.
     */
    override suspend fun verifyOtp(
        mobileNumber: String?, deviceKeyId: String?, code: String?, flowType: Int
    ): AuthorizationResponse =
        oAuthApi.verifyOtp(
            RequestBodyFactory.create(JSONObject().apply {
                // As with the other bodies, any null argument here drops its key from the JSON
                // instead of sending a null value.
                put("mobileNumber", mobileNumber)
                put("deviceKeyId", deviceKeyId)
                put("", code)
                put("flowType", flowType)
                put("clientIssuer", FlavorHandler().getClientIssuer())
            })
        )


    override suspend fun revokeSsoSession(): Any = oAuthApi.revokeOnSSO()

    /**
     * Fetches the aggregate profile without sending a body.
     */
    override suspend fun getProfile(): AggregateProfileModel = oAuthApi.getProfile()

    /**
     * Only the non-null fields reach the JSON, so a caller can send a partial profile update by
     * leaving the other arguments null.
     */
    override suspend fun updateProfile(
        nationalCardSerial: String?,
        nationalCode: String?,
        jalaliBirthDate: String?,
        userName: String?,
        email: String?,
        profileImage: String?
    ): UserProfileModel = oAuthApi.updateProfile(
        RequestBodyFactory.create(JSONObject()
            .apply {
                put("nationalCardSerial", nationalCardSerial)
                put("nationalCode", nationalCode)
                put("jalaliBirthDate", jalaliBirthDate)
                put("userName", userName)
                put("email", email)
                put("profileImage", profileImage)
            })
    )

    override suspend fun updateProfileImage(photoHashCode: String?): Any =
        oAuthApi.updateProfileImage(RequestBodyFactory.create(JSONObject().apply {
            put("photoHashCode", photoHashCode)
        }))

    override suspend fun deleteProfileImage(): Any = oAuthApi.deleteProfileImage()


    /**
     * Asks the server whether the given username is acceptable; a null username yields an empty
     * JSON object.
     */
    override suspend fun validateUsername(username: String?): ValidateUserNameResponse =
        oAuthApi.validateUsername(RequestBodyFactory.create(JSONObject().apply { put("username", username) }))


    /**
     * Sends job and education identifiers together; each null identifier is left out of the body.
     */
    override suspend fun updateExtraProfileIInfo(
        jobId: String?,
        jobDescription: String?,
        educationId: String?,
    ): Any = oAuthApi.updateExtraProfileIInfo(RequestBodyFactory.create(JSONObject().apply {
        put("jobId", jobId)
        put("jobDescription", jobDescription)
        put("educationId", educationId)
    }))

    override suspend fun inquiryChangeMobileFee(): ChangeMobileNumberFeeResponse =
        oAuthApi.inquiryChangeMobileNumberFee()

    override suspend fun inquiryChangeMobileDuplicated(): InquiryChangeMobileDuplicatedResponse =
        oAuthApi.inquiryChangeMobileNumberDuplicated()

    /**
     * depositNumber and depositType are added only when present; for depositType the let also
     * makes the Int overload of put receive a plain Int rather than a nullable value.
     */
    override suspend fun changeMobileNumber(
        mobileNumber: String?,
        depositNumber: String?,
        depositType: Int?
    ): ChangeMobileNumberResponse =
        oAuthApi.changeMobileNumber(RequestBodyFactory.create(JSONObject().apply {
            put("mobileNumber", mobileNumber)
            depositNumber?.let { put("depositNumber", it) }
            depositType?.let { put("depositType", it) }
        }))

    override suspend fun changeMobileNumberByVideo(
        videoHash: String?,
        mobileNumber: String?
    ): Any =
        oAuthApi.changeMobileNumberByVideo(RequestBodyFactory.create(JSONObject().apply {
            put("videoHash", videoHash)
            put("mobileNumber", mobileNumber)
        }))


    override suspend fun getUserFinancialStatus(): UserFinancialStatusModel =
        oAuthApi.getUserFinancialStatus()

    /**
     * Sends flowType as a number in the body, while inquiryChangePassword passes its flowType
     * straight to the API method instead.
     */
    override suspend fun prepareUserGroup(flowType: Int): PrepareUserGroupResponse =
        oAuthApi.prepare(RequestBodyFactory.create(JSONObject().apply {
            put("flowType", flowType)
        }))

    override suspend fun inquiryChangePassword(flowType: Int): InquiryChangePasswordResponse =
        oAuthApi.inquiryChangePassword(flowType)

    /**
     * A null confirmOldPassword resolves to the Object overload of put and is therefore omitted,
     * while a false value is sent explicitly.
     */
    override suspend fun requestChangePassword(
        videoHash: String?,
        confirmOldPassword: Boolean?
    ): AuthorizationResponse =
        oAuthApi.requestChangePassword(RequestBodyFactory.create(JSONObject().apply {
            put("confirmOldPassword", confirmOldPassword)
            put("videoHash", videoHash)
            put("clientIssuer", FlavorHandler().getClientIssuer())
        }))


    /**
     * Passes the group id directly to the API; no JSON body is built.
     */
    override suspend fun getUserFileGroup(groupId: Int): UserFileGroupResponse =
        oAuthApi.getUserFileGroup(groupId)

    /**
     * includeCurrentSession is sent under the key includeCurrent, and because it is a non-null
     * Boolean it always appears in the body.
     */
    override suspend fun terminateAllSessions(
        includeCurrentSession: Boolean
    ): Any = oAuthApi.terminateAllSessions(
        RequestBodyFactory.create(JSONObject().apply {
            put("includeCurrent", includeCurrentSession)
        })
    )

    override suspend fun getFileDetails(fileCode: String?): FileDetailsResponseModel =
        oAuthApi.getFileDetails(fileCode)

    /**
     * Forwards a fixed argument of 50 to the API and returns its list as given.
     */
    override suspend fun getAllActiveDevices(): ArrayList<ActiveSessionDeviceModel> =
        oAuthApi.getAllActiveDevices(50)

    /**
     * Exchanges a biometric signature over the access token for a new authorization through the
     * refreshByBiometric endpoint.
     */
    override suspend fun authenticate(
        accessToken: String?,
        signature: String?,
        credentialId: String?
    ): AuthorizationResponse = oAuthApi.refreshByBiometric(
        RequestBodyFactory.create(JSONObject().apply {
            put("accessToken", accessToken)
            put("signature", signature)
            put("credentialId", credentialId)
        })
    )

    /**
     * Unlike the other methods, this one builds the AuthorizationResponse itself: the SSO token
     * returned by the API fills the seventh constructor argument, and every other argument is a
     * fixed null or false.
     */
    override suspend fun getSsoAuthorization(): AuthorizationResponse =
        AuthorizationResponse(
            null, null, false, false,
            null, null,
            oAuthApi.getSsoTokenByWepodToken(
                RequestBodyFactory.create(JSONObject())
            ),
            null
        )

    /**
     * identityType is fixed at 4 for every call, and the caller supplies only the identity, video
     * hash and serial number.
     */
    override suspend fun verifyUserWithImage(
        identity: String?,
        videoHash: String?,
        serialNumber: String?
    ): Any = oAuthApi.verifyUserWithImage(
        RequestBodyFactory.create(JSONObject().apply {
            put("identityType", 4)
            put("identity", identity)
            put("videoHash", videoHash)
            put("serialNumber", serialNumber)
        })
    )

    /**
     * Sends the current access token with the client issuer and returns the refreshed
     * authorization.
     */
    override suspend fun refreshToken(
        accessToken: String?
    ): AuthorizationResponse = oAuthApi.refreshToken(
        RequestBodyFactory.create(JSONObject().apply {
            put("accessToken", accessToken)
            put("clientIssuer", FlavorHandler().getClientIssuer())
        })
    )

    override suspend fun getTokenByAuthCode(
        authCode: String?,
        applicationName: String?
    ): AuthorizationResponse =

        oAuthApi.getTokenByAuthCode(
            RequestBodyFactory.create(JSONObject().apply {
                put("deviceKeyId", applicationName)
                put("authCode", authCode)
                put("clientIssuer", FlavorHandler().getClientIssuer())
            })
        )


    /**
     * Registers the biometric public key and its algorithm and format, all of which are omitted
     * when null; the Boolean flag is always sent.
     */
    override suspend fun registerBiometric(
        credentialId: String?,
        publicKey: String?,
        keyAlgorithm: String?,
        keyFormat: String?,
        preventSendLogoutToAllOtherDevices: Boolean
    ): Any = oAuthApi.registerBiometric(
        RequestBodyFactory.create(JSONObject().apply {
            put("credentialId", credentialId)
            put("publicKey", publicKey)
            put("keyAlgorithm", keyAlgorithm)
            put("keyFormat", keyFormat)
            put("forceDisableWebauthn", preventSendLogoutToAllOtherDevices)
        })
    )

    override suspend fun disableBiometric(): Any = oAuthApi.disableBiometric(
        RequestBodyFactory.create(JSONObject().apply {})
    )

    /**
     * Reads the whitelist status with no request body.
     */
    override suspend fun isUserOnWhiteList(): IsUserOnWhiteListModel =
        oAuthApi.isUserOnWhiteList()

    /**
     * The apply block adds nothing, so the request carries an empty JSON object.
     */
    override suspend fun createSignature(): CreateSignatureResponse =
        oAuthApi.createSignature(RequestBodyFactory.create(JSONObject().apply {

        }))

    override suspend fun payDebt(invoiceId: String?): Any = oAuthApi.payDebt(
        RequestBodyFactory.create(JSONObject().apply { put("invoiceId", invoiceId) })
    )

    /**
     * Logs out the device that has the given uid; a null uid yields an empty body.
     */
    override suspend fun logoutDevice(uid: String?): Any = oAuthApi.logoutByDeviceId(
        RequestBodyFactory.create(JSONObject().apply { put("uid", uid) })
    )

    override suspend fun getJobs(): ArrayList<GetJobsResponse> = oAuthApi.getJobs()

    override suspend fun getEducations(): ArrayList<GetEducationResponse> = oAuthApi.getEducations()

    override suspend fun totpGetStatus(): TotpGetStatusResponse = oAuthApi.totpGetStatus()

    /**
     * totpRegister and totpRevoke send an empty JSON object, while totpActivate sends only the
     * entered code.
     */
    override suspend fun totpRegister(): TotpRegisterResponse = oAuthApi.totpRegister(
        RequestBodyFactory.create(JSONObject())
    )

    override suspend fun totpActivate(totp: String?): Any = oAuthApi.totpActivate(
        RequestBodyFactory.create(JSONObject().apply { put("totp", totp) })
    )

    override suspend fun totpRevoke(): Any = oAuthApi.totpRevoke(
        RequestBodyFactory.create(JSONObject())
    )

    /**
     * Holds the inputs read by decode and lookupName; the vars stay private and are never written
     * by the shown code.
     */
    private companion object {
        private val LOOKUP_BYTES = byteArrayOf()
        private var ALPHABET = charArrayOf()
        // Passed through the resolved seed method to get the number subtracted from every decoded
        // character.
        private var KEY_SEED = 434692040
        private var DECODE_FROM_CHARS = true
        // Checked before DECODE_FROM_CHARS, so while it is true decode always takes the byte path
        // and never reaches the char or int paths.
        private var DECODE_FROM_BYTES = true

        // Decodes a protected string constant into out[0], using reflectively resolved helpers.
        private fun decode(keys: CharArray?, byteKeys: ByteArray?, intKeys: IntArray?, offset: Int, out: Array<Any?>) {
            // Shared mutable position: the resolved advance method receives this object, and the
            // loops stop only once it has moved cursor.index up to cursor.length.
            val cursor = DecodeCursor()
            try {
                // First rewrites every alphabet character through a reflectively resolved
                // single-int method, so the decode steps below index the mapped copy rather than
                // ALPHABET itself.
                var alphabet = ALPHABET
                val mapped = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    // The cached lookup is tried first, and the resolver is called only when it
                    // returns null; the same pattern guards every reflective helper below.
                    var mapChar = MethodResolver.cached(-1467978344)
                    if (mapChar == null) {
                        mapChar = MethodResolver.resolve(
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            533 - View.getDefaultSize(0, 0),
                            -987755263,
                            false,
                            lookupName(-1, 2, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    mapped[index] = (mapChar as Method).invoke(null, alphabet[index].code) as Char
                }
                alphabet = mapped

                // Derives the seed by passing KEY_SEED through another resolved method; the result
                // is subtracted from each looked-up character.
                var computeSeed = MethodResolver.cached(-1153117265)
                if (computeSeed == null) {
                    val cpuTimeSign = Process.getElapsedCpuTime().sign
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    computeSeed = MethodResolver.resolve(
                        6 - cpuTimeSign,
                        (TextUtils.indexOf("", "") + 19631).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 602,
                        -689654986,
                        false,
                        lookupName(-1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                val seed = (computeSeed as Method).invoke(null, KEY_SEED) as Int

                // Byte path: keys are read from the end backwards, so output index 0 takes the
                // last byte, and each byte plus offset selects an alphabet character.
                if (DECODE_FROM_BYTES) {
                    // byteKeys is required here, and a null array throws before any decoding
                    // starts.
                    cursor.length = byteKeys!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (alphabet[byteKeys[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                        var advance = MethodResolver.cached(723082331)
                        if (advance == null) {
                            advance = MethodResolver.resolve(
                                5 - TextUtils.indexOf("", "", 0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                306 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                1186544834,
                                false,
                                lookupName(-1, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(decoded)
                    return
                }

                // Char path: mirrors the byte path but subtracts offset from each key's char code
                // instead of adding it.
                if (DECODE_FROM_CHARS) {
                    cursor.length = keys!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (alphabet[keys[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                        var advance = MethodResolver.cached(723082331)
                        if (advance == null) {
                            advance = MethodResolver.resolve(
                                6 - SystemClock.elapsedRealtime().sign,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                View.getDefaultSize(0, 0) + 306,
                                1186544834,
                                false,
                                lookupName(-1, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(decoded)
                    return
                }

                // Int path: the fallback when both flags are false, and the only loop that
                // advances the cursor itself rather than through a resolved method.
                cursor.length = intKeys!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet[intKeys[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the original error.
                throw e.cause ?: e
            }
        }

        // Builds the name used to resolve a reflective helper; each byte becomes one char.
        private fun lookupName(b: Byte, b1: Byte, i: Int): String {
            // Every call here passes b = -1 and i = 0, so count and last are 0 and result has one
            // slot. For example, lookupName(-1, 2, 0) stores 100 in result[0] and returns at once
            // with a one-character string. The read of LOOKUP_BYTES below is reached only after a
            // first pass that does not return.
            var value = b1 + 98
            val count = i * 4
            val source = LOOKUP_BYTES
            var sourceIndex = b + 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    // Each byte is masked with 0xff so that values above 127 become chars 128 to
                    // 255 instead of negative codes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source[sourceIndex]
            }
        }
    }
}
