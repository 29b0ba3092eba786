/*
 * Tracks one app-wide usage session and saves its id and timestamps to private shared preferences.
 * getOrCreate builds the single instance. That instance restores any stored session, registers for
 * activity lifecycle callbacks and starts a session if none survives. After that, the started and
 * stopped callbacks count visible activities to detect moves between foreground and background,
 * and a new session starts after more than 15 minutes away. Each new session is saved, announced
 * to listeners, then posted to the server on an IO coroutine; ending a session wipes the stored
 * preferences and notifies listeners.
 */
package app.fetch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.synevex.podlytics.network.SessionInitRequest
import com.synevex.podlytics.network.SessionResponse
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor means instances come only from getOrCreate, which sets the locale and
 * runs initSessionManager before publishing the instance.
 */
class SessionManager private constructor(
    val application: Application,
    private val apiKey: String
) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Volatile lets getInstance read the published instance on the fast path without taking
         * the lock.
         */
        @Volatile
        private var INSTANCE: SessionManager? = null

        /**
         * Returns null until a getOrCreate call has finished.
         */
        fun getInstance(): SessionManager? = INSTANCE

        /**
         * Double-checked creation: the first check skips the lock once an instance exists, and the
         * second check inside the lock stops two racing callers from both building one. Later
         * calls return the existing instance and ignore their apiKey and locale arguments.
         */
        fun getOrCreate(context: Context, apiKey: String, locale: String): SessionManager {
            getInstance()?.let { return it }

            return synchronized(this) {
                // Keeping the application context rather than the caller's context means the
                // singleton holds no reference to a single activity.
                val appContext = context.applicationContext as Application

                getInstance()?.let { return it }
                val instance = SessionManager(
                    application = appContext,
                    apiKey = apiKey
                )

                with(instance) {
                    // The locale is set before initSessionManager, but restoreSession then
                    // replaces it with any locale already stored, so this argument counts only
                    // when none is saved.
                    this.locale = locale
                    initSessionManager()
                    // INSTANCE is assigned only after initialization finishes, so getInstance
                    // never hands out a manager that has not restored or started its session.
                    INSTANCE = this
                    this
                }
            }
        }
    }

    /**
     * Prevents registering the lifecycle callbacks twice: initSessionManager sets it with
     * compareAndSet, and registerLifecycleCallbacks resets it if registration throws.
     */
    val callbacksRegistered = AtomicBoolean(false)

     /**
      * Null means no active session; it is persisted under current_session_id.
      */
     var sessionId: String? = null
    private var sessionStartTime: Long = 0L
    private var lastActivityTime: Long = 0L
    private val isForeground = AtomicBoolean(false)
    /**
     * Epoch milliseconds when the last activity stopped. It is held only in memory, so it is 0
     * after a process restart and the next start takes the first-start branch.
     */
    private val lastBackgroundTime = AtomicLong(0L)
    private var locale: String = "en_US"

    // Activity counting for proper background detection
    private val activeActivityCount = AtomicLong(0L)

    // Preferences with lazy initialization
    private val preferences: SharedPreferences by lazy { getPreferences() }

    /**
     * The scope has no parent job and is used to run initSession off the main thread; nothing here
     * cancels the jobs it launches.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private fun getPreferences(): SharedPreferences {
        return application.getSharedPreferences("podlytics_session", Context.MODE_PRIVATE)
    }

    /**
     * Restoring first loads any saved sessionId, so the check below starts a session only when
     * none was restored or the restored one timed out. Exceptions are swallowed, which can leave
     * the manager without a session until a later foreground start.
     */
    private fun initSessionManager() {
        try {
            restoreSession()
            if (callbacksRegistered.compareAndSet(false, true)) {
                registerLifecycleCallbacks()
            }
            // Only start new session if none exists
            if (sessionId == null) {
                startNewSession()
            }
        } catch (e: Exception) {
        }
    }

    private fun restoreSession() {
        try {
            // Restore all session data
            sessionId = preferences.getString("current_session_id", null)
            // Missing keys read as 0, which the timeout check below treats as long expired.
            sessionStartTime = preferences.getLong("session_start_time", 0L)
            lastActivityTime = preferences.getLong("last_activity_time", 0L)
            locale = preferences.getString("locale", locale) ?: locale
            isForeground.set(preferences.getBoolean("is_foreground", false))
        } catch (e: Exception) {
        }
        
        // Separate try-catch for session timeout check
        try {
            // Check if restored session has timed out (15 minutes)
            if (sessionId != null) {
                // Example: a session last active 20 minutes ago gives 1,200,000 ms, which is over
                // the 900,000 ms limit, so it is ended. One active 5 minutes ago is kept and its
                // activity time refreshed.
                if (System.currentTimeMillis() - lastActivityTime > 900_000L) {
                    endSession()
                } else {
                    lastActivityTime = System.currentTimeMillis()
                    savePreferences()
                }
            }
        } catch (e: Exception) {
            // If timeout check fails, end session to be safe
            endSession()
        }
    }

    private fun registerLifecycleCallbacks() {
        try {
            application.registerActivityLifecycleCallbacks(this)
        } catch (e: Exception) {
            // Reset the flag so we can try again later
            callbacksRegistered.set(false)
        }
    }

    /**
     * Returns the new id. On failure it returns a random id that is never stored or announced;
     * none of the callers shown use the return value.
     */
    private fun startNewSession(): String {
        return try {
            val newSessionId = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()

            // endSession clears preferences and notifies listeners, so they see the old session
            // end before the new one starts.
            if (this.sessionId != null) {
                // Existing session found, ending it
                endSession()
            }

            this.sessionId = newSessionId
            this.sessionStartTime = timestamp
            this.lastActivityTime = timestamp

            // The id is saved and announced on the calling thread before the backend call is
            // launched, so neither step waits on the network.
            savePreferences()
            notifySessionStarted(newSessionId)

            // Initialize session on backend (non-blocking)
            coroutineScope.launch {
                // Nothing here inspects the Result of initSession, so a failed registration leaves
                // the local session in place.
                initSession(newSessionId)
            }
            newSessionId
        } catch (e: Exception) {
            // Return a new session ID anyway to prevent crashes
            UUID.randomUUID().toString()
        }
    }

    /**
     * Does nothing when no session is active, so repeated calls notify listeners only once.
     * clearPreferences removes every key, including locale and is_foreground, while the in-memory
     * values stay until the next savePreferences.
     */
    fun endSession() {
        try {
            if (sessionId != null) {
                sessionId = null
                sessionStartTime = 0L
                lastActivityTime = 0L
                clearPreferences()
                notifySessionEnded()
            }
        } catch (e: Exception) {
        }
    }

    // Activity lifecycle callbacks with background detection

    override fun onActivityStarted(activity: Activity) {
        // Increment counter BEFORE checking for foreground transitions
        val count = activeActivityCount.incrementAndGet()
        // Only the change from 0 to 1 counts as a return to the foreground. When moving between
        // activities, the next one starts before the previous one stops, so the count stays above
        // zero.
        if (count == 1L) {
            // We're coming back from background
            try {
                isForeground.set(true)
                
                // Check if we were in background long enough (15 minutes) to warrant a new session
                val backgroundTime = lastBackgroundTime.get()
                if (backgroundTime > 0) {
                    val timeInBackground = System.currentTimeMillis() - backgroundTime
                    // Example: coming back after 20 minutes in the background gives 1,200,000 ms,
                    // which is over 900,000, so startNewSession ends the old session and begins
                    // another.
                    if (timeInBackground > 900_000L) {
                        startNewSession()
                    } else {
                        // Same session, just update activity time
                        if (sessionId == null) {
                            // Covers a session ended through the public endSession while the app
                            // was away.
                            startNewSession()
                        } else {
                            lastActivityTime = System.currentTimeMillis()
                        }
                    }
                } else {
                    // First start, ensure we have a session
                    if (sessionId == null) {
                        startNewSession()
                    } else {
                        lastActivityTime = System.currentTimeMillis()
                    }
                }
                
                // Needed because the branches that only update lastActivityTime do not save on
                // their own; it also persists the new foreground flag.
                savePreferences()
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val count = activeActivityCount.decrementAndGet()
        // The change from 1 to 0 marks the whole app going to the background, and this timestamp
        // becomes the reference for the 15-minute check in onActivityStarted.
        if (count == 0L) {
            // We're going to background (no more active activities)
            try {
                isForeground.set(false)
                lastBackgroundTime.set(System.currentTimeMillis())
                lastActivityTime = System.currentTimeMillis()
                savePreferences()
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Paused and resumed only update the in-memory time, which reaches preferences on the next
     * savePreferences call.
     */
    override fun onActivityPaused(activity: Activity) {
        // Update last activity time when user interacts
        lastActivityTime = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        // Update last activity time when user returns to app
        lastActivityTime = System.currentTimeMillis()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Builds the registration request from device, build metadata and session values, then posts
     * it. The app's own Result type is folded into a kotlin.Result that succeeds with the session
     * id only when the server accepts it.
     */
    private suspend fun initSession(sessionId: String): kotlin.Result<String> {
        return try {
            val deviceInfo = DeviceInfoCollector(application).collectDeviceInfo()
            val appMetadata = AppMetadata.getInstance()
            val sdkBuild = appMetadata?.proguardUuid
            val sdkProperties = appMetadata?.toMap()
            val sdkBuildVariant = sdkProperties?.get("buildVariant")
            val sdkVersionName = sdkProperties?.get("versionName")
            val sdkVersionCode = sdkProperties?.get("versionCode")

            // A missing device id is sent as a placeholder rather than failing, and the build
            // fields are null when AppMetadata has no instance.
            val sessionRequest = SessionInitRequest(
                deviceId = DeviceIdStore.getDeviceId() ?: "unknown-device",
                sessionId = sessionId,
                deviceManufacturer = DeviceInfoCollector.getManufacturer(),
                deviceModel = DeviceInfoCollector.getModel(),
                brand = DeviceInfoCollector.getBrand(),
                osVersion = DeviceInfoCollector.getOsVersion(),
                sdkVersion = "0.0.2",
                apiKey = apiKey,
                ipAddress = DeviceInfoCollector.getIpAddress(),
                timestamp = System.currentTimeMillis(),
                locale = locale,
                apiLevel = deviceInfo.apiLevel,
                appId = deviceInfo.packageName,
                isEmulator = deviceInfo.systemInfo.isEmulator,
                proguardUuid = sdkBuild,
                buildVariant = sdkBuildVariant,
                versionName = sdkVersionName,
                versionCode = sdkVersionCode
            )

            // Make the API call to session init endpoint
            val apiClient = ApiClient.getInstance()
            val sessionResponse = withContext(Dispatchers.IO) {
                // Check network connectivity first
                if (!apiClient.isOnline()) {
                    // Offline requests stop here without serializing, and the Failure carries no
                    // status code.
                    return@withContext Result.Failure<SessionResponse>("No network connectivity available")
                }
                
                // Direct API call with session-specific handling
                try {
                    val jsonBody = apiClient.getJson().encodeToString(SessionInitRequest.serializer(), sessionRequest)
                    val httpResult = apiClient.postRequest("/api/android/init", jsonBody)
                    
                    // Example: a Success with status 200 becomes "success", 401 becomes
                    // "unauthorized" and any other, such as 204, becomes "error". Transport
                    // failures keep their message and status code.
                    when (httpResult) {
                        is Result.Success<String> -> {
                            // Create SessionResponse from the HTTP status code
                            val sessionResponse = SessionResponse(
                                sessionId = sessionRequest.sessionId,
                                status = when (httpResult.statusCode) {
                                    200 -> "success"
                                    401 -> "unauthorized"
                                    else -> "error"
                                }
                            )
                            Result.Success(sessionResponse, httpResult.statusCode)
                        }
                        is Result.Failure<String> -> Result.Failure(httpResult.message, httpResult.statusCode)
                        is Result.Loading -> Result.Failure("Unexpected loading state")
                    }
                } catch (e: Exception) {
                    Result.Failure("Exception during session initialization: ${e.message}")
                }
            }

            when (sessionResponse) {
                is Result.Success<SessionResponse> -> {
                    // A Success wrapper can still hold a rejected status, so the outcome depends
                    // on the response data as well as the wrapper.
                    if (sessionResponse.data.isSuccess()) {
                        kotlin.Result.success(sessionId)
                    } else {
                        kotlin.Result.failure(Exception("Session rejected: ${sessionResponse.data.message}"))
                    }
                }
                is Result.Failure<SessionResponse> -> kotlin.Result.failure(Exception("Session failed: ${sessionResponse.message}"))
                is Result.Loading -> kotlin.Result.failure(Exception("Unexpected loading state"))
            }

        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }

    /**
     * Writes all five fields through one editor. apply returns at once and writes to disk
     * asynchronously.
     */
    fun savePreferences() {
        try {
            // Batch all preference updates
            with(preferences.edit()) {
                putString("current_session_id", sessionId)
                putLong("session_start_time", sessionStartTime)
                putLong("last_activity_time", lastActivityTime)
                putString("locale", locale)
                putBoolean("is_foreground", isForeground.get())
                apply()
            }
        } catch (e: Exception) {
        }
    }

    private fun clearPreferences() {
        try {
            preferences.edit().clear().apply()
        } catch (e: Exception) {
        }
    }

    // Listener interface for session events
    interface SessionListener {
        fun onSessionStarted(sessionId: String)
        fun onSessionEnded()
    }

    private val listeners = mutableListOf<SessionListener>()

    fun addListener(listener: SessionListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    private fun notifySessionStarted(sessionId: String) {
        synchronized(listeners) {
            // Listeners run synchronously on the notifying thread while the lock is held. Each
            // call is wrapped so one throwing listener does not stop the rest.
            listeners.forEach { 
                try {
                    it.onSessionStarted(sessionId)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun notifySessionEnded() {
        synchronized(listeners) {
            listeners.forEach { 
                try {
                    it.onSessionEnded()
                } catch (e: Exception) {
                }
            }
        }
    }

}
