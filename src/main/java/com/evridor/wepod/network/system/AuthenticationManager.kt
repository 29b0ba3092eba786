/*
 * Keeps the session's token, login, verification and phone-number state in memory and mirrors each
 * change into PreferenceStore under fixed keys, loading the stored values once when the manager is
 * built. Token refresh and logout each run on a new IO coroutine guarded by an in-memory busy
 * flag, with a custom exception handler that resets state or clears data when the network call
 * throws. The "iotcr" preference acts as a gate: a 400 or 401 refresh failure sets it, and further
 * refresh calls then redirect to SplashActivity instead of calling the server. Logout posts clear
 * events over EventBus, ends the server session, wipes preferences on the main thread, then clears
 * either app data or the whole package's user data.
 */
package com.evridor.wepod.network.system

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.database.ClearDatabaseEvent
import com.evridor.wepod.model.TokenModel
import com.evridor.wepod.network.api.AuthenticationApi
import com.evridor.wepod.network.api.ProfileApi
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.view.fragments.chat.notification.ClearChatNotificationsEvent
import com.evridor.wepod.view.fragments.splash.SplashActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import t4.ClearDataFailedEvent
import t4.SslErrorEvent
import t4.TokenRefreshedEvent
import org.greenrobot.eventbus.EventBus
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Both APIs are called only from coroutines launched on Dispatchers.IO.
 */
class AuthenticationManager(
    private val authenticationApi: AuthenticationApi,
    private val profileApi: ProfileApi
) {
    /**
     * These four fields are read from PreferenceStore once, at construction; afterwards each
     * setter updates field and preference together, so a preference written elsewhere under the
     * same key does not reach these fields.
     */
    private var token: String = PreferenceStore.getString("token", "")
    private var isLoggedIn: Boolean =
        PreferenceStore.getBoolean("isLogin", false)
    private var isUserVerified: Boolean =
        PreferenceStore.getBoolean("isUserVerified", false)
    private var mobileNumber: String? =
        PreferenceStore.getString("mobileNumber", "")
    /**
     * In-memory guards that are never persisted: isRefreshing drops overlapping refreshes,
     * isLoggingOut drops a second logout, isRedirecting drops a second splash redirect.
     */
    private var isRefreshing = false
    private var isLoggingOut = false
    private var isRedirecting = false

    /**
     * The callback fires only from AppDataCleaner's completion lambda, after the logout flag is
     * reset; if clear throws synchronously, only ClearDataFailedEvent is posted, the callback is
     * not called and isLoggingOut stays true.
     */
    private fun clearAppData(context: Context, callback: Callback?) {
        try {
            AppDataCleaner().clear(context) {
                resetLoggingOutFlag()
                callback?.onCompleted()
            }
        } catch (e: Exception) {
            EventBus.getDefault().post(ClearDataFailedEvent())
        }
    }

    /**
     * The redirect runs only when isAppInForeground returns true (package not in a foreground
     * process) and no redirect is pending; isRedirecting then stays true for 10 s, so repeated
     * failures start at most one SplashActivity in that window. NEW_TASK with CLEAR_TASK lets a
     * non-Activity context start it and drops the existing task's activities.
     */
    private fun redirectToSplash(context: Context) {
        try {
            when {
                !isAppInForeground(context) && !isRedirecting -> {
                    setRedirecting(true)
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                    if (context is AppCompatActivity) context.finish()
                    Handler(Looper.getMainLooper()).postDelayed({
                        setRedirecting(false)
                    }, 10000)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Resets every persisted session value, including turning iotcr off so refresh is allowed
     * again. saveToken("", 0) stores an expire interval of 0, so refreshTokenIfExpired treats the
     * session as expired and refreshToken then only invokes the callback, because the token is
     * empty.
     */
    private fun clearSession() {
        setLoggedIn(false)
        setUserVerified(false)
        setMobileNumber("")
        saveToken("", 0)
        setIotcrEnabled(false)
        PreferenceStore.putString("keyId", "")
    }

    /**
     * Tries the package manager's clear command through a shell process first and uses
     * clearApplicationUserData only if exec throws. No callback is called on this path.
     */
    private fun clearUserData(context: Context) {
        val androidPkg = context.packageName
        try {
            Runtime.getRuntime().exec("pm clear $androidPkg")
        } catch (e: Exception) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.clearApplicationUserData()
        }
    }

    /**
     * Turning iotcr on means every later refreshToken call skips the network and goes to
     * redirectToSplash, until clearSession or another setIotcrEnabled(false) turns it off.
     */
    private fun forceLogout(context: Context) {
        setIotcrEnabled(true)
        redirectToSplash(context)
    }

    // Returns false when the app's package belongs to a foreground process
    private fun isAppInForeground(context: Context): Boolean {
        // Starts true and is flipped only by a matching package, so with no foreground process
        // listing this package the result is true.
        var isInForeground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInForeground = false
                    }
                }
            }
        }
        return isInForeground
    }

    /**
     * isAutoLogout chooses the wipe: true clears the package's user data and never calls callback;
     * false runs AppDataCleaner, which calls callback when it finishes.
     */
    fun logout(context: Context, isAutoLogout: Boolean, callback: Callback?) {
        // The flag is set before the server call is made, and it is
        // cleared only when AppDataCleaner finishes.
        if (!isLoggingOut) {
            setLoggingOut(true)
            // Posted before the network call, so listeners clear notifications and the database
            // even if terminateCurrentSession fails.
            EventBus.getDefault().post(ClearChatNotificationsEvent())
            EventBus.getDefault().post(ClearDatabaseEvent())
            // If terminateCurrentSession throws, logoutExceptionHandler repeats steps 2 and 3, so
            // local data is cleared whether or not the server call succeeds.
            CoroutineScope(Dispatchers.IO + logoutExceptionHandler(context, callback, isAutoLogout))
                .launch {
                    /**
                     * 1- terminate current session
                     */
                    profileApi.terminateCurrentSession()

                    withContext(Dispatchers.Main) {
                        /**
                         * 2- clear session data from shared preferences
                         */
                        clearSession()

                        /**
                         * 3- mark logout in progress and clear app data
                         */
                        setLoggingOut(true)

                        if (isAutoLogout) {
                            clearUserData(context)
                        } else {
                            clearAppData(context, callback)
                        }
                    }
                }
        }
    }

    fun getToken(): String {
        return this.token
    }

    /**
     * A null argument leaves both the field and the stored value unchanged; clearSession passes an
     * empty string to clear the number.
     */
    fun setMobileNumber(mobileNumber: String?) {
        mobileNumber?.let {
            this.mobileNumber = it
            PreferenceStore.putString("mobileNumber", it)
        }
    }

    fun getMobileNumber(): String? {
        return this.mobileNumber
    }

    fun isLoggedIn(): Boolean {
        return this.isLoggedIn
    }

    /**
     * Outcomes: with no refresh running and iotcr off, a non-empty token is sent to the server and
     * an empty one just completes the callback; with iotcr on, the call redirects only if no
     * redirect is pending; while a refresh is running, nothing happens and the callback is not
     * called.
     */
    fun refreshToken(context: Context, callback: Callback? = null) {
        if (!isRefreshing && !isIotcrEnabled()) {
            if (token.isNotEmpty()) {
                setRefreshing(true)
                CoroutineScope(Dispatchers.IO + createRefreshExceptionHandler(context)).launch {
                    /**
                     * 1- request a new token
                     */
                    val jsonObject = JSONObject()
                    jsonObject.put("accessToken", getToken())
                    val request = RequestHelper.createRequestBody(jsonObject)
                    val tokenModel: TokenModel? = authenticationApi.refreshToken(request)
                    // A null response or an unchanged access token leaves the stored token, its
                    // timestamp and keyId as they are; TokenRefreshedEvent is still posted.
                    if (tokenModel != null) {
                        if (getToken() != tokenModel.accessToken) {
                            /**
                             * 2- save token
                             */
                            this@AuthenticationManager.saveToken(
                                tokenModel.accessToken,
                                tokenModel.expiresIn
                            )
                            PreferenceStore.putString("keyId", tokenModel.keyId)
                        }
                    }
                    EventBus.getDefault().post(TokenRefreshedEvent())
                    // isRefreshing stays true for 5 s after a success, so refresh calls in that
                    // window are dropped.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setRefreshing(false)
                    }, 5000)
                    // If the request throws, the exception handler resets the flag and the
                    // completion handler below calls the callback.
                    callback?.onCompleted()
                }.invokeOnCompletion { cause -> if (cause != null) callback?.onCompleted() }
            } else {
                callback?.onCompleted()
            }
        } else if (!isRedirecting && isIotcrEnabled()) {
            redirectToSplash(context)
        }
    }

    /**
     * Example: expiresIn 3600 stores 3,600,000 ms; a call 3,000,000 ms after tokenTime only posts
     * TokenRefreshedEvent, while one at 3,600,000 ms or later calls refreshToken. With nothing
     * stored, both values default to 0 and a refresh is tried. The not-expired branch never
     * invokes the callback.
     */
    fun refreshTokenIfExpired(context: Context, callback: Callback?) {
        val currentTime = System.currentTimeMillis()
        val tokenTime = PreferenceStore.getLong("tokenTime", 0)
        val tokenExpireInterval =
            PreferenceStore.getInt("tokenExpireInterval", 0)
        val interval = currentTime - tokenTime
        if (interval >= tokenExpireInterval) {
            refreshToken(context, callback)
        } else {
            EventBus.getDefault().post(TokenRefreshedEvent())
        }
    }

    /**
     * expiresIn is taken as seconds and stored as milliseconds; the Int product wraps for values
     * above 2,147,483. tokenTime is the moment of saving, so expiry is measured from when this
     * client stored the token.
     */
    fun saveToken(token: String?, expiresIn: Int) {
        token?.let {
            this.token = it
            PreferenceStore.putString("token", it)
            PreferenceStore.putInt("tokenExpireInterval", expiresIn * 1000)
            PreferenceStore.putLong("tokenTime", System.currentTimeMillis())
        }
    }

    /**
     * As with the other setters, a null argument is ignored.
     */
    fun setLoggedIn(isLoggedIn: Boolean?) {
        isLoggedIn?.let {
            this.isLoggedIn = it
            PreferenceStore.putBoolean("isLogin", it)
        }
    }

    fun setUserVerified(isUserVerified: Boolean?) {
        isUserVerified?.let {
            this.isUserVerified = it
            PreferenceStore.putBoolean("isUserVerified", it)
        }
    }

    fun isUserVerified(): Boolean {
        return this.isUserVerified
    }

    /**
     * exitApp runs on the main looper 500 ms after this call; if System.exit throws, the Activity
     * is still finished.
     */
    fun exitAppAfterDelay(activity: Activity) {
        Handler(Looper.getMainLooper()).postDelayed({ exitApp(activity) }, 500L)
    }

    private fun exitApp(activity: Activity) {
        try {
            activity.finish()
            System.exit(0)
        } catch (ignore: java.lang.Exception) {
            activity.finish()
        }
    }

    /**
     * Any refresh failure releases isRefreshing after the same 5 s delay as a success. Only HTTP
     * 400 and 401 force a logout (iotcr on plus splash redirect); other HTTP codes and other
     * errors get no further handling, and SSL failures are posted as SslErrorEvent. The
     * coroutine's invokeOnCompletion still calls the refresh callback afterwards.
     */
    private fun createRefreshExceptionHandler(context: Context): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
                Handler(Looper.getMainLooper()).postDelayed(
                    ResetRefreshingRunnable(this@AuthenticationManager), 5000
                )
                when (exception) {
                    is HttpException -> {
                        when {
                            exception.code() == 401 -> forceLogout(context)
                            exception.code() == 400 -> forceLogout(context)
                        }
                    }
                    is SSLException -> {
                        EventBus.getDefault().post(SslErrorEvent(exception))
                    }
                }
            }
        }

    }

    /**
     * Runs the same cleanup as the success path, so a failed server call still clears preferences
     * and local data and, for a manual logout, still reaches the callback through AppDataCleaner.
     */
    private fun logoutExceptionHandler(
        context: Context,
        logOutCallback: Callback?,
        isAutoLogout: Boolean
    ): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
                clearSession()
                setLoggingOut(true)
                if (isAutoLogout) clearUserData(context) else clearAppData(context, logOutCallback)
            }

        }
    }

    private fun resetLoggingOutFlag() {
        setLoggingOut(false)
    }

    private fun setLoggingOut(isLoggingOut: Boolean) {
        this.isLoggingOut = isLoggingOut
    }

    private fun setRedirecting(isRedirecting: Boolean) {
        this.isRedirecting = isRedirecting
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }

    /**
     * Stored only in PreferenceStore and read fresh on each call, unlike the cached session
     * fields.
     */
    fun setIotcrEnabled(enabled: Boolean) {
        PreferenceStore.putBoolean("iotcr", enabled)
    }

    fun isIotcrEnabled(): Boolean {
        return PreferenceStore.getBoolean("iotcr", false)
    }


    /**
     * Used by the refresh exception handler to clear isRefreshing after its delay; as a nested
     * class it can call the private setRefreshing.
     */
    private class ResetRefreshingRunnable constructor(private val manager: AuthenticationManager) :
        Runnable {
        override fun run() {
            manager.setRefreshing(false)
        }
    }

    companion object {
        /**
         * onCompleted carries no result, so a caller of refreshToken cannot tell success from
         * failure through it.
         */
        interface Callback {
            fun onCompleted()
        }
    }
}
