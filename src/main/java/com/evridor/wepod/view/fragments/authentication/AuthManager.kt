/*
 * Keeps the signed-in session state (login and verification flags, mobile number, user id, access
 * token with its expiry, flow type and password-reset flags) in memory and mirrors it to
 * PreferenceHelper.store, so the init block can restore it after a process restart. Login results
 * and refresh responses both go through handleAuthorizationResponse, which either opens an SSO
 * redirect screen or saves the token and notifies a TokenCallback. Token refresh runs in an IO
 * coroutine, guarded by isServiceCalling and isRedirectMode, and a custom coroutine exception
 * handler deals with its failures. Logout, token clearing and flow changes reset the stored state,
 * then restart or end the process through delayed posts to the main thread.
 */
package com.evridor.wepod.view.fragments.authentication

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.data.local.database.ClearInMemoryAppDataEvent
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.data.network.system.CacheClearer
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword.ChangePasswordActivity
import com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword.ForgotPasswordActivity
import com.evridor.wepod.view.fragments.authentication.sso.SsoRedirectActivity
import com.evridor.wepod.view.fragments.chat.notification.LogoutEvent
import events.AppEvents
import java.net.HttpURLConnection
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.HttpException

/**
 * PreferenceHelper.store must be usable before construction, because the init block reads the
 * persisted fields from it.
 */
class AuthManager(
    private val oAuthApi: OAuthApi,
    private val clientConfiguration: ClientConfiguration
) {

    companion object {
        /**
         * Reports the outcome of a token request: onSuccess gets the access token; onFailure comes
         * 4 seconds after a refresh exception.
         */
        interface TokenCallback {
            fun onSuccess(token: String)
            fun onFailure()
        }
    }

    /**
     * These LiveData flags change only through the set and reset methods below, separately from
     * the persisted isLogin and isVerified. Assigning value requires the main thread.
     */
    val loginStateLiveData = MutableLiveData(false)
    val verificationStateLiveData = MutableLiveData(false)

    private var isLogin: Boolean = false
    private var isVerified: Boolean = false
    var twoFactorAuthEnabled: Boolean = false
        private set
    /**
     * Declared without an initializer; the init block always assigns it from storage.
     */
    var mobileNumber: String
        private set
    private var userId: Long = 0
    var token: String
        private set
    var flowType: Int = 0
        private set
    /**
     * The initializer true is overwritten in init, where the stored value defaults to false.
     */
    private var isForgotPasswordFlow: Boolean = true
    val isForgotPasswordFlowEnabled get() = isForgotPasswordFlow

    private var isSessionClosed: Boolean = true
    val isSessionClosedState get() = isSessionClosed

    val isLoggedIn get() = isLogin

    val isUserVerified get() = isVerified

    private var resetPasswordRedirectRequired = false

    val isResetPasswordRedirectRequired get() = resetPasswordRedirectRequired

    /**
     * Set when a refresh call starts and cleared 2 seconds after a response or an exception, so
     * refresh requests within that window are dropped.
     */
    private var isServiceCalling = false
    /**
     * Blocks a second logout until the cache-clearing completion resets it.
     */
    private var isLoggingOut = false
    /**
     * Set when the SSO redirect screen opens and cleared by setLoginStatus; while it is set,
     * refresh is skipped and rebootIfAuthInProgress restarts the app.
     */
    private var isRedirectMode = false

    private fun log(message: String) {
    }

    /**
     * Restores every in-memory field from storage under the same keys the save methods write. The
     * two-factor flag is read from "csodd", and the session flag from "isckpp", which defaults to
     * true.
     */
    init {
        log("init")
        val sharedPreferences = PreferenceHelper.store

        flowType = sharedPreferences.getInt("flowType", FlowType.SIGN_IN.get())
        isForgotPasswordFlow = sharedPreferences.getBoolean("isForgotPasswordFlow", false)
        resetPasswordRedirectRequired = sharedPreferences.getBoolean("resetPasswordRedirectRequired", false)
        isLogin = sharedPreferences.getBoolean("isLogin", false)
        isVerified = sharedPreferences.getBoolean("isVerified", false)
        twoFactorAuthEnabled = sharedPreferences.getBoolean("csodd", false)
        isSessionClosed = sharedPreferences.getBoolean("isckpp", true)
        mobileNumber = sharedPreferences.getString("mobileNumber", "")
        userId = sharedPreferences.getLong("userId", 0)
        token = sharedPreferences.getString("token", "")

        log("isLogin: $isLogin")
        log("isVerified: $isVerified")
        log("mobileNumber: $mobileNumber")
        log("userId: $userId")
        log("token: $token")
    }

    /**
     * Like the other nullable save helpers, a null argument leaves both the field and storage
     * unchanged.
     */
    private fun saveFlowType(flowType: Int?) {
        val key = "flowType"
        if (flowType != null) {
            log("save $key: $flowType")
            this.flowType = flowType
            PreferenceHelper.store.putInt(key, flowType)
        } else {
            log("can not save $key = null")
        }
    }

    /**
     * Stores the lifetime in milliseconds and the save time, which isTokenExpired compares. For
     * example, 3600 seconds becomes 3,600,000. The product is an Int, so values above 2,147,483
     * seconds wrap around. Passing 0 makes the token count as expired at once.
     */
    private fun saveToken(token: String?, expireAt: Int) {
        val key = "token"
        if (token != null) {
            log("save $key: $token")
            this.token = token
            PreferenceHelper.store.apply {
                putString(key, token)
                putInt("tokenExpireInterval", expireAt * 1000)
                putLong("tokenTime", System.currentTimeMillis())
            }
        } else {
            log("can not save $key = null")
        }
    }

    /**
     * Re-saving the current token with a zero lifetime restarts tokenTime and makes isTokenExpired
     * true, so the next refreshTokenIfExpired goes to the network.
     */
    fun restoreSession() {
        if (twoFactorAuthEnabled) {
            saveToken(token, 0)
            saveSessionClosed(true)
        }
    }

    /**
     * A null or empty id keeps the previously stored keyId.
     */
    fun saveKeyId(keyId: String?) {
        if (!keyId.isNullOrEmpty()) {
            val key = "keyId"
            PreferenceHelper.store.apply {
                putString(key, keyId)
            }
        }
    }

    private fun saveIsLogin(isLogin: Boolean?) {
        val key = "isLogin"
        if (isLogin != null) {
            log("save $key: $isLogin")
            this.isLogin = isLogin
            PreferenceHelper.store.putBoolean(key, isLogin)
        } else {
            log("can not save $key = null")
        }
    }

    private fun saveMobileNumber(mobileNumber: String?) {
        val key = "mobileNumber"
        if (mobileNumber != null) {
            log("save $key: $mobileNumber")
            this.mobileNumber = mobileNumber
            PreferenceHelper.store.putString(key, mobileNumber)
        } else {
            log("can not save $key = null")
        }
    }

    private fun saveUserId(userId: Long?) {
        val key = "userId"
        if (userId != null) {
            log("save $key: $userId")
            this.userId = userId
            PreferenceHelper.store.putLong(key, userId)
        } else {
            log("can not save $key = null")
        }
    }

    fun saveTwoFactorAuthEnabled(twoFactorAuthEnabled: Boolean?) {
        val key = "csodd"
        if (twoFactorAuthEnabled != null) {
            log("save twoFactorAuthEnabled: $twoFactorAuthEnabled")
            this.twoFactorAuthEnabled = twoFactorAuthEnabled
            PreferenceHelper.store.putBoolean(key, twoFactorAuthEnabled)
        } else {
            log("can not save twoFactorAuthEnabled = null")
        }
    }

    private fun saveSessionClosed(isClosed: Boolean?) {
        val key = "isckpp"
        if (isClosed != null) {
            log("save isSessionClosed: $isClosed")
            isSessionClosed = isClosed
            PreferenceHelper.store.putBoolean(key, isClosed)
        } else {
            log("can not save isSessionClosed = null")
        }
    }

    fun saveIsUserVerified(isUserVerified: Boolean?) {
        val key = "isVerified"
        if (isUserVerified != null) {
            log("save isUserVerified: $isUserVerified")
            isVerified = isUserVerified
            PreferenceHelper.store.putBoolean(key, isUserVerified)
        } else {
            log("can not save isUserVerified = null")
        }
    }

    fun saveResetPasswordRedirectRequired(f: Boolean) {
        resetPasswordRedirectRequired = f
        PreferenceHelper.store.putBoolean("resetPasswordRedirectRequired", f)
    }

    /**
     * The token and key id are saved before the callback runs, so the callback sees the new token
     * through this manager.
     */
    private fun handleTokenSuccess(token: String, expiresIn: Int, keyId: String?, callback: TokenCallback?) {
        log("handle success token response $token")
        saveToken(token, expiresIn)
        saveKeyId(keyId)
        callback?.onSuccess(token)
    }

    /**
     * Identity and flow type are persisted first. The response is then handled with a
     * LoginTokenCallback carrying the same flowType, so a usable token leads to a restart at the
     * splash screen. A null userId keeps the previous stored id.
     */
    fun onLoginSuccess(
        activity: AppCompatActivity,
        mobileNumber: String,
        userId: Long?,
        flowType: Int,
        response: AuthorizationResponse?
    ) {
        log("success login")
        saveMobileNumber(mobileNumber)
        saveUserId(userId)
        saveIsLogin(true)
        saveFlowType(flowType)

        handleAuthorizationResponse(activity, response, LoginTokenCallback(flowType, this, activity))
    }

    /**
     * A null activity or a logout already in progress does nothing. With a non-empty token the
     * revoke call runs first, so the reset and cleanup wait at least 6 seconds; otherwise they run
     * at once. shutDownOnLogout chooses clearing all app data over clearing the cache.
     */
    fun logout(activity: Activity?, shutDownOnLogout: Boolean, restartAppOnLogout: Boolean) {
        if (!isLoggingOut && activity != null) {
            isLoggingOut = true
            EventBus.getDefault().post(LogoutEvent())
            if (token.isNotEmpty()) {
                revokeToken {
                    resetAuthState()
                    if (shutDownOnLogout) {
                        activity.clearAppDataAndEndProcess()
                    } else {
                        activity.clearCache(restartAppOnLogout)
                    }
                }
            } else {
                resetAuthState()
                if (shutDownOnLogout) {
                    activity.clearAppDataAndEndProcess()
                } else {
                    activity.clearCache(restartAppOnLogout)
                }
            }
        }
    }

    /**
     * Clears login, verification, mobile number and reset redirect, closes the session, and
     * empties the token and keyId. userId, flowType and the two-factor flag are kept.
     */
    private fun resetAuthState() {
        saveIsLogin(false)
        saveIsUserVerified(false)
        saveMobileNumber("")
        saveResetPasswordRedirectRequired(false)
        saveSessionClosed(true)
        saveToken("", 0)
        PreferenceHelper.store.apply {
            putString("keyId", "")
            getBoolean("isfgtwz", false)
        }
    }

    /**
     * exitProcess ends the process, so the second finish runs only if exiting throws.
     */
    private fun finishAndExit(activity: Activity) {
        try {
            activity.finish()
            exitProcess(0)
        } catch (e: Exception) {
            activity.finish()
        }
    }

    /**
     * The 500 ms delay on the main looper lets pending work run before the process ends.
     */
    private fun killApp(activity: Activity) {
        log("kill app")
        Handler(Looper.getMainLooper()).postDelayed({
            finishAndExit(activity)
        }, 500)
    }

    /**
     * Redirect mode is set before the screen starts, so refreshes stay blocked until
     * setLoginStatus. FLAG_ACTIVITY_NEW_TASK is added to the intent.
     */
    private fun openSsoRedirect(activity: AppCompatActivity, url: String) {
        log("handle success action url $url")
        isRedirectMode = true
        val intent = Intent(activity, SsoRedirectActivity::class.java)
        intent.putExtra("url", url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    /**
     * A non-empty action URL takes priority over a token. If the process lifecycle is exactly
     * CREATED, the process is killed instead of opening the redirect. A token alone is saved and
     * passed to the callback. If both are empty, nothing is saved and the callback is not called.
     * A null response clears the token and reboots. When called from callRefreshTokenApi, all of
     * this runs on an IO thread.
     */
    fun handleAuthorizationResponse(
        activity: AppCompatActivity,
        response: AuthorizationResponse?,
        callback: TokenCallback?
    ) {
        if (response != null) {
            log("handle response")
            val token = response.token?.accessToken
            val actionUrl = response.actionUrl?.url
            val expireAt = response.actionUrl?.expiresIn
            log("response access token: $token")
            log("response action url: $actionUrl")
            log("response action url expires in: $expireAt")
            if (!actionUrl.isNullOrEmpty()) {
                if (isActivityCreated()) {
                    killApp(activity)
                } else {
                    openSsoRedirect(activity, actionUrl)
                }
            } else if (!token.isNullOrEmpty()) {
                handleTokenSuccess(token, response.token.expiresIn, response.token.keyId, callback)
            }
        } else {
            log("refresh token response is nul!")
            clearToken(activity)
        }

        // This runs after every outcome above, ending the 2-second refresh guard.
        postDelayed2(2000) {
            isServiceCalling = false
        }
    }

    /**
     * Skipped requests never invoke the callback, so callers get neither success nor failure.
     */
    private fun refreshTokenIfNeeded(activity: AppCompatActivity, callback: TokenCallback?) {
        if (!isServiceCalling && token.isNotEmpty() && !isRedirectMode) {
            log("refresh token")
            isServiceCalling = true
            callRefreshTokenApi(activity, callback)
        } else {
            log("loading is true, not refreshing token, isServiceCalling = $isServiceCalling, isRedirectMode = $isRedirectMode")
        }
    }

    /**
     * The stored expiry is honoured only when ignoreTokenTime is true. For example, a 3600-second
     * token saved 10 minutes ago returns the current token with no network call. If the flag is
     * false, missing, or the configuration is not loaded, a refresh is always attempted, subject
     * to the guards.
     */
    fun refreshTokenIfExpired(activity: AppCompatActivity, callback: TokenCallback?) {
        val isEnabled = (clientConfiguration.configurationLiveData.value as ClientConfigurationResponse?)?.configuration?.appConfig?.ignoreTokenTime
        log("refresh token if expired, enabled: $isEnabled")
        if (isEnabled == true && !isTokenExpired()) {
            log("token not expired")
            callback?.onSuccess(token)
        } else {
            log("token expired")
            refreshTokenIfNeeded(activity, callback)
        }
    }

    /**
     * Receives the uncaught exceptions of the refresh coroutine. A 400, 401 or 403 response resets
     * to sign-in and reboots. An SSL error is posted as an event. Other exceptions only clear the
     * guard and fail the callback. When reboot reaches its exit after 300 ms, the 4-second
     * onFailure never runs.
     */
    private class RefreshTokenExceptionHandler(
        private val manager: AuthManager,
        private val activity: Activity,
        private val callback: TokenCallback?
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            manager.log("refresh token api exception")
            manager.postDelayed2(2000) {
                manager.isServiceCalling = false
            }
            when (exception) {
                is HttpException -> {
                    manager.log("status code: ${exception.code()}")
                    when (exception.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            manager.resetToSignIn()
                            manager.reboot(activity, false)
                        }
                    }
                }
                is SSLException -> {
                    manager.log("SSLException")
                    EventBus.getDefault().post(AppEvents.SslErrorEvent(exception))
                }
            }
            manager.postDelayed2(4000) {
                callback?.onFailure()
            }
        }
    }

    private fun refreshTokenExceptionHandler(activity: Activity, callback: TokenCallback?): CoroutineExceptionHandler {
        return RefreshTokenExceptionHandler(this, activity, callback)
    }

    /**
     * Each call creates a new scope that no lifecycle owns. The token is read when the coroutine
     * runs, not when it is launched.
     */
    private fun callRefreshTokenApi(activity: AppCompatActivity, callback: TokenCallback?) {
        log("start refresh token call")
        CoroutineScope(Dispatchers.IO + refreshTokenExceptionHandler(activity, callback)).launch {
            val body = JSONObject()
            body.put("accessToken", token)
            body.put("clientIssuer", FlavorHandler().getClientIssuer())
            log("body: $body")
            val response = oAuthApi.refreshToken(RequestBodyFactory.create(body))
            handleAuthorizationResponse(activity, response, callback)
        }
    }

    fun resetVerificationStatus() {
        verificationStateLiveData.value = false
    }

    fun setVerificationStatus() {
        verificationStateLiveData.value = true
    }

    fun resetLoginStatus() {
        loginStateLiveData.value = false
    }

    /**
     * Also ends redirect mode, which lets token refresh run again.
     */
    fun setLoginStatus() {
        loginStateLiveData.value = true
        isRedirectMode = false
    }

    /**
     * With nothing stored, both values read 0 and the token counts as expired. For example,
     * tokenTime 1,000,000, interval 3,600,000 and now 4,500,000 give 3,500,000, which is below the
     * interval, so the token is not expired.
     */
    fun isTokenExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        return PreferenceHelper.store.run {
            val lastLoggedInTokenTime = getLong("tokenTime", 0)
            val expirationTokenTime = getInt("tokenExpireInterval", 0)
            /**
             * If current time is greater than token created time just the added interval [expirationTokenTime],
             * Then the token is no more effective and it is expired.
             */
            currentTime - lastLoggedInTokenTime >= expirationTokenTime
        }
    }

    /**
     * CREATED at the process level means no activity is started, as when the app has gone to the
     * background. STARTED and RESUMED return false.
     */
    private fun isActivityCreated(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED
    }

    /**
     * A changed two-factor setting invalidates the current token, and the app restarts to sign in
     * again.
     */
    fun changeTwoFactorStatus(activity: Activity, isWeb360Enable: Boolean) {
        log("change two factor status")
        saveTwoFactorAuthEnabled(isWeb360Enable)
        saveSessionClosed(true)
        saveToken("", 0)
        reboot(activity, false)
    }

    /**
     * By default the app restarts. handleResetPasswordFlow passes false to only drop the token.
     */
    fun clearToken(activity: Activity, restartAppOnLogout: Boolean = true) {
        log("clear token")
        saveSessionClosed(true)
        saveToken("", 0)
        if (restartAppOnLogout) {
            reboot(activity, false)
        }
    }

    /**
     * After CacheClearer reports completion, the logout guard is released. Two seconds later,
     * shouldRestart kills the process (500 ms more), while false relaunches through reboot.
     */
    private fun Activity.clearCache(shouldRestart: Boolean) {
        EventBus.getDefault().post(ClearInMemoryAppDataEvent())

        CacheClearer().clear(this) {
            isLoggingOut = false
            postDelayed2(2_000) {
                if (shouldRestart) {
                    this.let { killApp(it) }
                } else {
                    this.let { reboot(it, false) }
                }
            }
        }
    }

    /**
     * The ActivityManager fallback, 3 seconds later, runs only if starting the pm command throws.
     * If that fallback also throws, the activity is just finished.
     */
    private fun Activity.clearAppDataAndEndProcess() {
        try {
            Runtime.getRuntime().exec("pm clear $packageName")
        } catch (exception: Exception) {
            postDelayed2(3000) {
                try {
                    val activityManager =
                        this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.clearApplicationUserData()
                } catch (e: Exception) {
                    try {
                        this.finish()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Each call makes a Handler on the main looper, so the action runs on the main thread whatever
     * thread posts it. No handle is kept, so posts cannot be cancelled.
     */
    private fun postDelayed2(delayMillis: Long, action: (() -> Unit)) {
        Handler(Looper.getMainLooper()).postDelayed({
            action.invoke()
        }, delayMillis)
    }

    /**
     * After 300 ms, relaunches the package's launch activity in a cleared task and exits the
     * process. An exception is only logged, and the process keeps running.
     */
    fun reboot(activity: Activity, shouldRestart: Boolean = true) {
        postDelayed2(300) {
            try {
                log("reboot app...")
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                val mainIntent = Intent.makeRestartActivityTask(intent?.component)
                ActivityNavigator.launcher.launch(activity, mainIntent, restart = shouldRestart)
                Runtime.getRuntime().exit(0)
            } catch (e: Exception) {
                log("reboot app exception")
            }
        }
    }

    fun rebootIfAuthInProgress(activity: Activity) {
        if (isRedirectMode || isServiceCalling) {
            reboot(activity, false)
        }
    }

    fun setForgotPasswordFlow(forgotPasswordFlow: Boolean?) {
        val key = "isForgotPasswordFlow"
        if (forgotPasswordFlow != null) {
            this.isForgotPasswordFlow = forgotPasswordFlow
            PreferenceHelper.store.putBoolean(key, forgotPasswordFlow)
        }
    }

    /**
     * There are three cases. If RESET_PASSWORD is set with the redirect flag, the flag is cleared,
     * the forgot- or change-password screen opens and the method returns true. If RESET_PASSWORD
     * is set without the flag, the flow switches to SIGN_IN and the token is dropped without a
     * restart. With any other flow, the flag is cleared. A second call after the first case falls
     * into the second case.
     */
    fun handleResetPasswordFlow(activity: Activity): Boolean {
        val flowTypeWeWantToRemoveLifeCycle = flowType
        val isNeedToResetPassword = flowTypeWeWantToRemoveLifeCycle == FlowType.RESET_PASSWORD.get() && resetPasswordRedirectRequired
        if (!isNeedToResetPassword && flowTypeWeWantToRemoveLifeCycle == FlowType.RESET_PASSWORD.get()) {
            saveFlowType(FlowType.SIGN_IN.get())
            clearToken(activity, false)
        } else {
            if (resetPasswordRedirectRequired) {
                saveResetPasswordRedirectRequired(false)
            }
        }
        return if (isNeedToResetPassword) {
            val intent =
                if (isForgotPasswordFlow) Intent(activity, ForgotPasswordActivity::class.java) else Intent(activity, ChangePasswordActivity::class.java)
            ActivityNavigator.launcher.launch(activity, intent, addFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
            true
        } else {
            false
        }
    }

    /**
     * Login and verification flags are left as they are; only the flow, the reset flag, the
     * session and the token are reset.
     */
    fun resetToSignIn() {
        saveFlowType(FlowType.SIGN_IN.get())
        saveResetPasswordRedirectRequired(false)
        saveSessionClosed(true)
        saveToken("", 0)
    }

    /**
     * The 6-second delay comes before the revoke request. The callback runs on Main after a normal
     * return.
     */
    private fun revokeToken(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO + RevokeTokenExceptionHandler(callback)).launch {
            // The result of the revoke call is ignored; the callback runs either way.
            delay(6000)
            oAuthApi.revokeToken()
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }

    private class RevokeTokenExceptionHandler(private val callback: () -> Unit)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * On failure the callback runs on the failing coroutine's thread, without switching to
         * Main.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            callback.invoke()
        }
    }
}
